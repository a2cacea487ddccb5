package fr.pcsoft.wdjava.framework.geo.map;

public class GeoPositionUtils {
}
