/*
 * Pairs an int value with a display label; toString returns the label, and the third constructor
 * argument is not kept.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

class LabeledValue {
	private int value=0;
	String label ="";
	LabeledValue(String _label, int _value, Object _inutilise)
	{
		label=_label;
		value=_value;
	}
	final int getValeur()
	{
		return value;
	}
	@Override
	public String toString()
	{
		return label;
	}
	
	
}
