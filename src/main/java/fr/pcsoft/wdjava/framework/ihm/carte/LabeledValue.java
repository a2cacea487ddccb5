package fr.pcsoft.wdjava.framework.ihm.carte;

class LabeledValue {
	private int value=0;
	String label ="";
	private LabeledValue(String _label, int _value)
	{
		label=_label;
		value=_value;
	}
	@Override
	public String toString()
	{
		return label;
	}
	
	
}
