// Stand-in for the engine's named colours.
package com.xj.anylogic.engine.presentation;

import java.awt.Color;

public class UtilitiesColor {
public static final Color black = new Color(0, 0, 0), silver = new Color(192, 192, 192), yellow = new Color(255, 255, 0),
 white = new Color(255, 255, 255), mediumSeaGreen = new Color(60, 179, 113), darkMagenta = new Color(139, 0, 139),
 darkGray = new Color(169, 169, 169), controlDefault = new Color(238, 238, 238);
}
