package fr.pcsoft.wdjava.framework.exception;

public class ErreurConversion {
}
