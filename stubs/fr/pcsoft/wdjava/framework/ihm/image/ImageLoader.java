package fr.pcsoft.wdjava.framework.ihm.image;

public class ImageLoader {
}
