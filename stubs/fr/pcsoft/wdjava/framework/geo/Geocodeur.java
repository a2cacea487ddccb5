package fr.pcsoft.wdjava.framework.geo;

public class Geocodeur {
}
