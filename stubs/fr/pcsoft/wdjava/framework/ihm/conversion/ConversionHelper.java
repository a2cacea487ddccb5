package fr.pcsoft.wdjava.framework.ihm.conversion;

public class ConversionHelper {
}
