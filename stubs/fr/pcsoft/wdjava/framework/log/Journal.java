package fr.pcsoft.wdjava.framework.log;

public class Journal {
}
