package fr.pcsoft.wdjava.framework.utils;

public class BackgroundTask {
}
