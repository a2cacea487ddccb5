// Stand-in for the framework runtime's option of a switch or check box: its caption.
package fr.pcsoft.wdjava.framework.ihm;

public class WDCaseACocher extends ChampBase {
}
