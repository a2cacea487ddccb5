// Stand-in for the framework runtime's options of an item in a query tree (sort, index of the sorted item).
package fr.pcsoft.wdjava.framework.hf.requete;

public enum EWDOptionRequete {
	TRI,
	INDEX_RUB
}
