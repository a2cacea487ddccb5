package fr.pcsoft.wdjava.framework.debug;

public class DebugUtils {
}
