// Stand-in for the framework runtime's conversion helper: a runtime colour (0xBBGGRR) as an
// opaque Android colour (0xAARRGGBB).
package fr.pcsoft.wdjava.framework.ihm.conversion;

public class ConversionHelper {
	public static int convertir(int couleur) {
		return 0xFF000000 | ((couleur & 0xFF) << 16) | (couleur & 0xFF00) | ((couleur >> 16) & 0xFF);
	}
}
