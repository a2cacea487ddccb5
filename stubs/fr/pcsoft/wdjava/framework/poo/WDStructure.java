// Stand-in for the framework runtime's structures: a class without methods, copied on assignment.
package fr.pcsoft.wdjava.framework.poo;

public class WDStructure extends WDClasse {
}
