package fr.pcsoft.wdjava.framework.state;

public class FieldStateStore {
}
