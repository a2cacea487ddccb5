package fr.pcsoft.wdjava.framework.util;

public class WDRequeteHTTP {
}
