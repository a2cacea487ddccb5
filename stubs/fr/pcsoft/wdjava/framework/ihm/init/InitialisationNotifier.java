package fr.pcsoft.wdjava.framework.ihm.init;

public class InitialisationNotifier {
}
