/*
 * Builds every UI style once in a static initializer and resolves which style an item gets. The
 * static block requests a set of system fonts, creates the name table and runs initStyles, which
 * constructs each style and registers it under its lowercase name. It then creates the standalone
 * focused style and the back and close button groups. findStyle looks an item up by combinations
 * of its screen, parent and own name, falls back to the plain name and then to the default style,
 * and writes the answer back into the same table so a repeated lookup is a single get.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public final class StyleRegistry {
	private static Hashtable styleImages;
	private static FontCache fontCache = null;
	private static FontSet fontSet = null;
	/**
	 * Other classes read the public style fields directly. The private ones are reachable from
	 * outside only through styleByName, or as a focused or pressed variant stored inside another
	 * style.
	 */
	public static Style aboutScreen;
	private static Style browser;
	private static Style browserChoiceGroupExclusive;
	private static Style browserChoiceGroupMultiple;
	private static Style browserOption;
	private static Style browserOptionItem;
	private static Style browserRadio;
	private static Style browserText;
	private static Style browserTextBold;
	private static Style browserTextBoldItalic;
	private static Style browserTextCode;
	public static Style defaultStyle;
	public static Style focused;
	public static Style genderButton;
	private static Style genderButtonFocused;
	private static Style genderButtonPressed;
	public static Style genderContainer;
	private static Style help;
	public static Style helpScreen;
	private static Style info;
	public static Style label;
	public static Style languageScreen;
	public static Style leftCommand;
	private static Style leftCommandPressed;
	public static Style logo;
	public static Style mainMenuButton;
	public static Style mainMenuButton2;
	private static Style mainMenuButton2Focused;
	private static Style mainMenuButton2Pressed;
	private static Style mainMenuButtonFocused;
	private static Style mainMenuButtonPressed;
	public static Style mainMenuScreen;
	public static Style menu;
	public static Style menuBar;
	public static Style menuItem;
	private static Style menuItemFocused;
	private static Style menuItemPressed;
	public static Style rightCommand;
	private static Style rightCommandPressed;
	private static Style rssDescriptionAlert;
	public static Style testScreen;
	public static Style textBig;
	public static Style textBox;
	private static Style textBoxFocused;
	public static Style textMedium;
	public static Style textSmall;
	public static Style title;
	/**
	 * Shared by initStyles and findStyle. It holds the fixed name-to-style entries and, once
	 * lookups begin, cached selector keys such as "mainmenuscreen>mainmenubutton" whose values are
	 * already resolved styles. Hashtable rejects null keys and values, so nothing null may be
	 * stored or looked up here.
	 */
	private static Hashtable styleByName;
	public static ItemRef softKeyBar;
	public static ScreenManager screenManager;
	public static ImageSpec imageSet;
	/**
	 * Created in the static block from StringTable labels, with the lcdui command types OK and
	 * CANCEL; OptionsMenuScreen adds closeButton to itself as a command.
	 */
	public static ButtonGroup backButton;
	public static ButtonGroup closeButton;
	private static Style browserLink;
	private static Style browserLinkFocus;
	private static Style browserInput;
	private static Style browserTextItalic;
	private static Style browserInputFocus;
	private static Style browserCheckbox;
	private static Style browserChoiceGroupPopup;
	private static Style browserChoiceGroupPopupFocused;
	
	/**
	 * Never instantiated; all state is static and is set up when the class is first initialised.
	 */
	private StyleRegistry() {
	}
	
	/**
	 * Runs once, from the static block, and only after styleByName exists; if it ran before the
	 * table was created, the first put would throw NullPointerException.
	 */
	private static void initStyles() {
		// This is the fallback result of findStyle and findStyleByName, so it is built first, with
		// empty key and value arrays.
		defaultStyle = new Style("default", 0, null, null, new short[0], new Object[0]);
		// In every definition that gives arrays, the short keys and the Object values have the
		// same length, so keep them in step when editing. Key 209 is paired with Style.INHERIT in
		// every browser style.
		browserTextBoldItalic = new Style("browsertextbolditalic", 0, null, null, new short[]{209, -14}, new Object[]{Style.INHERIT, new Integer(3)});
		// languageScreen, testScreen, aboutScreen, mainMenuScreen and helpScreen all use the same
		// ImageStyle with "/bgr.png" and differ only in their flags and padding values.
		languageScreen = new Style("languagescreen", 19, new ImageStyle(16777215, "/bgr.png", 3, 0, 0), null, new short[]{-12, -7, -8, -9}, new Object[]{new Padding(2, false), new Padding(12, false), new Padding(12, false), new Padding(10, false)});
		browserTextBold = new Style("browsertextbold", 0, null, null, new short[]{209, -14, -17}, new Object[]{Style.INHERIT, new Integer(1), new ColorSpec(0, false)});
		testScreen = new Style("testscreen", 8240, new ImageStyle(16777215, "/bgr.png", 3, 0, 0), null, new short[]{-12, -7, -8}, new Object[]{new Padding(4, false), new Padding(5, false), new Padding(5, false)});
		// menuBar and logo pass null for both arrays rather than empty arrays.
		menuBar = new Style("menubar", 2096, null, null, null, null);
		browserTextItalic = new Style("browsertextitalic", 0, null, null, new short[]{209, -14}, new Object[]{Style.INHERIT, new Integer(2)});
		info = new Style("info", 2, null, null, new short[]{-14, -17, -15}, new Object[]{new Integer(1), new ColorSpec(0, false), new Integer(8)});
		aboutScreen = new Style("aboutscreen", 51, new ImageStyle(16777215, "/bgr.png", 3, 0, 0), null, new short[]{-12, -7, -8}, new Object[]{new Padding(5, false), new Padding(5, false), new Padding(5, false)});
		title = new Style("title", 0, null, null, new short[]{311}, new Object[]{Style.INHERIT});
		browserOption = new Style("browseroption", 2049, null, null, new short[]{209}, new Object[]{Style.INHERIT});
		genderContainer = new Style("gendercontainer", 2051, null, null, new short[]{5, 4}, new Object[]{"equal", new Integer(2)});
		browser = new Style("browser", 0, null, null, new short[]{209}, new Object[]{Style.INHERIT});
		browserOptionItem = new Style("browseroptionitem", 0, null, null, new short[]{209}, new Object[]{Style.INHERIT});
		mainMenuScreen = new Style("mainmenuscreen", 8240, new ImageStyle(16777215, "/bgr.png", 3, 0, 0), null, new short[]{-12, -7, -8}, new Object[]{new Padding(2, false), new Padding(12, false), new Padding(12, false)});
		// textSmall, textBig and textMedium share their border, shadow and key list; they differ
		// only in the values under keys -14 and -15, which are 1 and 8, 1 and 16, and 0 and 0.
		textSmall = new Style("textsmall", 2051, new BorderSpec(new ColorSpec(2500394, false)), new ShadowSpec(6974316, 2), new short[]{32715, -14, -17, -15, 89, 88}, new Object[]{new Padding(5, true), new Integer(1), new ColorSpec(16777215, false), new Integer(8), new ColorSpec(0, false), new TextDecoration()});
		rssDescriptionAlert = new Style("rssdescriptionalert", 0, null, null, new short[]{209}, new Object[]{Style.INHERIT});
		helpScreen = new Style("helpscreen", 51, new ImageStyle(16777215, "/bgr.png", 3, 0, 0), null, new short[]{-12, -7, -8}, new Object[]{new Padding(2, false), new Padding(2, false), new Padding(2, false)});
		logo = new Style("logo", 2051, null, null, null, null);
		textBig = new Style("textbig", 2051, new BorderSpec(new ColorSpec(2500394, false)), new ShadowSpec(6974316, 2), new short[]{32715, -14, -17, -15, 89, 88}, new Object[]{new Padding(5, true), new Integer(1), new ColorSpec(16777215, false), new Integer(16), new ColorSpec(0, false), new TextDecoration()});
		menu = new Style("menu", 0, new BackgroundSpec(16777215, 4, 4), null, new short[]{-6, 32715, -3, 309}, new Object[]{new Padding(5, false), new Padding(5, false), new Padding(64, false), Style.UNSET});
		browserText = new Style("browsertext", 0, null, null, new short[]{209}, new Object[]{Style.INHERIT});
		browserChoiceGroupExclusive = new Style("browserchoicegroupexclusive", 0, null, null, new short[]{209}, new Object[]{Style.INHERIT});
		textMedium = new Style("textmedium", 2051, new BorderSpec(new ColorSpec(2500394, false)), new ShadowSpec(6974316, 2), new short[]{32715, -14, -17, -15, 89, 88}, new Object[]{new Padding(5, true), new Integer(0), new ColorSpec(16777215, false), new Integer(0), new ColorSpec(0, false), new TextDecoration()});
		browserRadio = new Style("browserradio", 0, null, null, new short[]{209}, new Object[]{Style.INHERIT});
		browserTextCode = new Style("browsertextcode", 0, null, null, new short[]{209, -16}, new Object[]{Style.INHERIT, new Integer(32)});
		browserChoiceGroupMultiple = new Style("browserchoicegroupmultiple", 0, null, null, new short[]{209}, new Object[]{Style.INHERIT});
		browserCheckbox = new Style("browsercheckbox", 0, null, null, new short[]{209}, new Object[]{Style.INHERIT});
		label = new Style("label", 0, null, null, new short[]{-14, -17, -15}, new Object[]{new Integer(1), new ColorSpec(16777215, false), new Integer(8)});
		help = new Style("help", 0, null, null, new short[]{-14, -17, -15}, new Object[]{new Integer(0), new ColorSpec(8421504, false), new Integer(8)});
		// The focused and pressed variants are built before the base styles further down. A base
		// style stores the variant object itself in its value array when it is constructed, so
		// moving a base above its variant would store null.
		menuItemFocused = new Style("menuitemfocused", 2097, new BorderSpec(new ColorSpec(9377088, false)), new LineSpec(13421772, 1), new short[]{-14, -17, -15, -7, -6, 32715, 144, 369, 374}, new Object[]{new Integer(0), new ColorSpec(16777215, false), new Integer(0), new Padding(5, false), new Padding(0, false), new Padding(0, false), new Padding(19, false), new Integer(1), Style.UNSET});
		menuItemPressed = new Style("menuitempressed", 2097, new BorderSpec(new ColorSpec(16739584, false)), new LineSpec(13421772, 1), new short[]{-7, -6, 32715, -14, -17, -15, 144, 369, 374}, new Object[]{new Padding(5, false), new Padding(0, false), new Padding(0, false), new Integer(0), new ColorSpec(0, false), new Integer(0), new Padding(19, false), new Integer(1), Style.UNSET});
		// leftCommandPressed and rightCommandPressed are built from identical arguments apart from
		// the name, so a change meant for both command sides has to be made on both lines.
		leftCommandPressed = new Style("leftcommandpressed", 2099, new BorderSpec(new ColorSpec(0, false)), new ShadowSpec(6974316, 2), new short[]{32715, 144, 145, 369, -14, -17, -15, 374}, new Object[]{new Padding(5, true), new Padding(19, false), new Padding(19, false), new Integer(1), new Integer(1), new ColorSpec(16777215, false), new Integer(8), Style.UNSET});
		rightCommandPressed = new Style("rightcommandpressed", 2099, new BorderSpec(new ColorSpec(0, false)), new ShadowSpec(6974316, 2), new short[]{32715, 144, 145, 369, -14, -17, -15, 374}, new Object[]{new Padding(5, true), new Padding(19, false), new Padding(19, false), new Integer(1), new Integer(1), new ColorSpec(16777215, false), new Integer(8), Style.UNSET});
		genderButtonFocused = new Style("genderbuttonfocused", 51, new BorderSpec(new ColorSpec(2500394, false)), new ShadowSpec(6974316, 2), new short[]{-6}, new Object[]{new Padding(5, true)});
		genderButtonPressed = new Style("genderbuttonpressed", 51, new BorderSpec(new ColorSpec(2500394, false)), new ShadowSpec(12698306, 2), new short[]{-6}, new Object[]{new Padding(5, true)});
		browserLinkFocus = new Style("browserlinkfoc", 0, null, null, new short[]{209, -10, -8, -14, -17}, new Object[]{Style.INHERIT, new Padding(1, false), new Padding(1, false), new Integer(1), new ColorSpec(16711680, false)});
		// mainMenuButton2Pressed and mainMenuButton2Focused share their key and value lists and
		// differ only in border colour and shadow colour.
		mainMenuButton2Pressed = new Style("mainmenubutton2pressed", 2099, new BorderSpec(new ColorSpec(0, false)), new ShadowSpec(12698306, 2), new short[]{-14, -17, -15, -2, -3, -10, -7, -6, -8, -9, 144}, new Object[]{new Integer(1), new ColorSpec(16777215, false), new Integer(8), new Padding(-2, false), new Padding(-2, false), new Padding(2, true), new Padding(2, true), new Padding(0, false), new Padding(2, true), new Padding(2, true), new Padding(12, false)});
		textBoxFocused = new Style("textboxfocused", 2051, new BorderSpec(new ColorSpec(2500394, false)), new ShadowSpec(6974316, 2), new short[]{-2, -3, -10, -7, -6, -8, -9, 144, -14, -17, -15, 89, 88}, new Object[]{new Padding(-2, false), new Padding(-2, false), new Padding(3, true), new Padding(2, true), new Padding(0, false), new Padding(2, true), new Padding(3, true), new Padding(12, false), new Integer(1), new ColorSpec(16777215, false), new Integer(0), new ColorSpec(8650752, false), new TextDecoration()});
		mainMenuButtonPressed = new Style("mainmenubuttonpressed", 2099, new BorderSpec(new ColorSpec(0, false)), new ShadowSpec(12698306, 2), new short[]{-14, -17, -15, -5, -4, -7, -8, 144, 369, 374}, new Object[]{new Integer(1), new ColorSpec(16777215, false), new Integer(0), new Padding(5, true), new Padding(5, true), new Padding(3, false), new Padding(3, false), new Padding(19, false), new Integer(1), Style.UNSET});
		mainMenuButton2Focused = new Style("mainmenubutton2focused", 2099, new BorderSpec(new ColorSpec(2500394, false)), new ShadowSpec(6974316, 2), new short[]{-14, -17, -15, -2, -3, -10, -7, -6, -8, -9, 144}, new Object[]{new Integer(1), new ColorSpec(16777215, false), new Integer(8), new Padding(-2, false), new Padding(-2, false), new Padding(2, true), new Padding(2, true), new Padding(0, false), new Padding(2, true), new Padding(2, true), new Padding(12, false)});
		mainMenuButtonFocused = new Style("mainmenubuttonfocused", 2099, new BorderSpec(new ColorSpec(2500394, false)), new ShadowSpec(6974316, 2), new short[]{-14, -17, -15, -5, -4, -7, -8, 144, 369, 374}, new Object[]{new Integer(1), new ColorSpec(16777215, false), new Integer(0), new Padding(5, true), new Padding(5, true), new Padding(3, false), new Padding(3, false), new Padding(19, false), new Integer(1), Style.UNSET});
		browserInputFocus = new Style("browserinputfoc", 2049, null, new InputSpec(1321040, 2, 10, 10), new short[]{-6, 209}, new Object[]{new Padding(1, false), Style.INHERIT});
		browserChoiceGroupPopupFocused = new Style("browserchoicegrouppopupfocused", 0, new BorderSpec(new ColorSpec(12632256, false)), null, new short[]{209}, new Object[]{Style.INHERIT});
		// In each base style, key 1 holds its focused variant and key 292 its pressed variant; for
		// example, mainMenuButton maps 1 to mainMenuButtonFocused and 292 to
		// mainMenuButtonPressed.
		mainMenuButton = new Style("mainmenubutton", 2099, new BorderSpec(new ColorSpec(10198173, false)), new ShadowSpec(12698306, 2), new short[]{-5, -4, -7, -8, 144, -14, -17, -15, 1, 292, 369, 374}, new Object[]{new Padding(5, true), new Padding(5, true), new Padding(3, false), new Padding(3, false), new Padding(19, false), new Integer(1), new ColorSpec(16777215, false), new Integer(0), mainMenuButtonFocused, mainMenuButtonPressed, new Integer(1), Style.UNSET});
		// browserChoiceGroupPopup carries only a focused variant, under key 1.
		browserChoiceGroupPopup = new Style("browserchoicegrouppopup", 0, new BorderSpec(new ColorSpec(16777215, false)), null, new short[]{209, 1}, new Object[]{Style.INHERIT, browserChoiceGroupPopupFocused});
		// leftCommand and rightCommand carry only a pressed variant, under key 292; rightCommand
		// lists it first in its arrays.
		leftCommand = new Style("leftcommand", 2099, new BorderSpec(new ColorSpec(2500394, false)), new ShadowSpec(6974316, 2), new short[]{32715, 144, 145, 369, -14, -17, -15, 292, 374}, new Object[]{new Padding(5, true), new Padding(19, false), new Padding(19, false), new Integer(1), new Integer(1), new ColorSpec(16777215, false), new Integer(8), leftCommandPressed, Style.UNSET});
		mainMenuButton2 = new Style("mainmenubutton2", 2099, new BorderSpec(new ColorSpec(10198173, false)), new ShadowSpec(12698306, 2), new short[]{-2, -3, -10, -7, -6, -8, -9, 144, -14, -17, -15, 1, 292}, new Object[]{new Padding(-2, false), new Padding(-2, false), new Padding(2, true), new Padding(2, true), new Padding(0, false), new Padding(2, true), new Padding(2, true), new Padding(12, false), new Integer(1), new ColorSpec(16777215, false), new Integer(8), mainMenuButton2Focused, mainMenuButton2Pressed});
		genderButton = new Style("genderbutton", 51, null, new ShadowSpec(12698306, 2), new short[]{-6, 1, 292}, new Object[]{new Padding(5, true), genderButtonFocused, genderButtonPressed});
		browserInput = new Style("browserinput", 2049, null, new InputSpec(1987926, 1, 10, 10), new short[]{209, -6, 1}, new Object[]{Style.INHERIT, new Padding(2, false), browserInputFocus});
		menuItem = new Style("menuitem", 2097, null, new LineSpec(13421772, 1), new short[]{-7, -6, 32715, -14, -17, -15, 144, 1, 292, 369, 374}, new Object[]{new Padding(5, false), new Padding(0, false), new Padding(0, false), new Integer(0), new ColorSpec(0, false), new Integer(0), new Padding(19, false), menuItemFocused, menuItemPressed, new Integer(1), Style.UNSET});
		browserLink = new Style("browserlink", 0, null, null, new short[]{209, -10, -8, -14, -17, 1}, new Object[]{Style.INHERIT, new Padding(1, false), new Padding(1, false), new Integer(1), new ColorSpec(255, false), browserLinkFocus});
		// textBox carries its focused variant under key 1 at the end of its arrays and has no
		// pressed variant.
		textBox = new Style("textbox", 2051, new BorderSpec(new ColorSpec(10198173, false)), new ShadowSpec(6228778, 2), new short[]{-2, -3, -10, -7, -6, -8, -9, 144, -14, -17, -15, 89, 88, 1}, new Object[]{new Padding(-2, false), new Padding(-2, false), new Padding(3, true), new Padding(2, true), new Padding(0, false), new Padding(2, true), new Padding(3, true), new Padding(12, false), new Integer(1), new ColorSpec(16777215, false), new Integer(0), new ColorSpec(8650752, false), new TextDecoration(), textBoxFocused});
		rightCommand = new Style("rightcommand", 2099, new BorderSpec(new ColorSpec(2500394, false)), new ShadowSpec(6974316, 2), new short[]{292, 32715, 144, 145, 369, -14, -17, -15, 374}, new Object[]{rightCommandPressed, new Padding(5, true), new Padding(19, false), new Padding(19, false), new Integer(1), new Integer(1), new ColorSpec(16777215, false), new Integer(8), Style.UNSET});
		// Each key repeats the first constructor argument of its style, and that name is what
		// findStyleByName and the own-name fallback in findStyle match against, case-sensitively.
		// The 54 puts equal the initial capacity given when the table is created.
		styleByName.put("browsertextbolditalic", browserTextBoldItalic);
		styleByName.put("languagescreen", languageScreen);
		styleByName.put("browsertextbold", browserTextBold);
		styleByName.put("testscreen", testScreen);
		styleByName.put("menubar", menuBar);
		styleByName.put("browsertextitalic", browserTextItalic);
		styleByName.put("info", info);
		styleByName.put("aboutscreen", aboutScreen);
		styleByName.put("title", title);
		styleByName.put("browseroption", browserOption);
		styleByName.put("gendercontainer", genderContainer);
		styleByName.put("browser", browser);
		styleByName.put("browseroptionitem", browserOptionItem);
		styleByName.put("mainmenuscreen", mainMenuScreen);
		styleByName.put("textsmall", textSmall);
		styleByName.put("rssdescriptionalert", rssDescriptionAlert);
		styleByName.put("helpscreen", helpScreen);
		styleByName.put("logo", logo);
		styleByName.put("textbig", textBig);
		styleByName.put("menu", menu);
		styleByName.put("browsertext", browserText);
		styleByName.put("browserchoicegroupexclusive", browserChoiceGroupExclusive);
		styleByName.put("textmedium", textMedium);
		styleByName.put("browserradio", browserRadio);
		// defaultStyle is also registered under "default", so an item named "default" resolves to
		// it by name.
		styleByName.put("default", defaultStyle);
		styleByName.put("browsertextcode", browserTextCode);
		styleByName.put("browserchoicegroupmultiple", browserChoiceGroupMultiple);
		styleByName.put("browsercheckbox", browserCheckbox);
		styleByName.put("label", label);
		styleByName.put("help", help);
		styleByName.put("menuitemfocused", menuItemFocused);
		styleByName.put("menuitempressed", menuItemPressed);
		styleByName.put("leftcommandpressed", leftCommandPressed);
		styleByName.put("rightcommandpressed", rightCommandPressed);
		styleByName.put("genderbuttonfocused", genderButtonFocused);
		styleByName.put("genderbuttonpressed", genderButtonPressed);
		styleByName.put("browserlinkfoc", browserLinkFocus);
		styleByName.put("mainmenubutton2pressed", mainMenuButton2Pressed);
		styleByName.put("textboxfocused", textBoxFocused);
		styleByName.put("mainmenubuttonpressed", mainMenuButtonPressed);
		styleByName.put("mainmenubutton2focused", mainMenuButton2Focused);
		styleByName.put("mainmenubuttonfocused", mainMenuButtonFocused);
		styleByName.put("browserinputfoc", browserInputFocus);
		styleByName.put("browserchoicegrouppopupfocused", browserChoiceGroupPopupFocused);
		styleByName.put("mainmenubutton", mainMenuButton);
		styleByName.put("browserchoicegrouppopup", browserChoiceGroupPopup);
		styleByName.put("leftcommand", leftCommand);
		styleByName.put("mainmenubutton2", mainMenuButton2);
		styleByName.put("genderbutton", genderButton);
		styleByName.put("browserinput", browserInput);
		styleByName.put("menuitem", menuItem);
		styleByName.put("browserlink", browserLink);
		styleByName.put("textbox", textBox);
		styleByName.put("rightcommand", rightCommand);
	}

	/**
	 * Returns the image held in styleImages under the same resource path when there is one;
	 * otherwise it loads the resource through Image.createImage, which throws IOException if the
	 * resource cannot be read.
	 */
	public static Image loadImage(String name, boolean imageSet) throws IOException {
		return styleImages != null && styleImages.get(name) != null ? (Image)styleImages.get(name) : Image.createImage(name);
	}

	/**
	 * Returns the Style registered under the name of the given ItemRef,
	 * or the default style if there is none.
	 * @param ref the ItemRef to get style for.
	 */
	public static Style findStyleByName(ItemRef ref) {
		// ref and ref.name must be non-null, because Hashtable.get throws NullPointerException for
		// a null key. An unknown name yields defaultStyle, never null.
		Style style = (Style)styleByName.get(ref.name);
		return style != null ? style : defaultStyle;
	}

	/**
	 * Resolves the style of an item from its screen's name, its parent's name and its own name,
	 * trying the most specific selector first, and caches the result under the full selector key.
	 */
	public static Style findStyle(Item item) {
		// An item that is not yet attached to a screen gets defaultStyle, and nothing is cached
		// for it.
		if (item.screen == null) {
			return defaultStyle;
		} else {
			String itemName = item.name;
			String screenName = item.screen.name;
			Style ret = null;
			// buf starts with the screen name and becomes the cache key; a null screen or item
			// name is appended as the text "null", so such keys still form.
			StringBuffer buf = new StringBuffer();
			buf.append(screenName);
			String key;
			Style cached;
			// For a top-level item, screen "mainmenuscreen" with item "mainmenubutton" first tries
			// the cache key "mainmenuscreen>mainmenubutton" and then "mainmenuscreen
			// mainmenubutton". initStyles registers neither, so the first call falls through to
			// the plain name "mainmenubutton" below and caches that style under the first key.
			if (item.parent == null) {
				buf.append('>').append(itemName);
				key = buf.toString();
				cached = (Style)styleByName.get(key);
				if (cached != null) {
					return cached;
				}
				ret = (Style)styleByName.get(new StringBuffer().append(screenName).append(" ").append(itemName).toString());
			} else if (item.parent.parent == null) {
				// A parent without a name is identified by its getKey() value instead.
				String parentKey = item.parent.name != null ? item.parent.name : item.parent.getKey();
				buf.append('>').append(parentKey).append('>').append(itemName);
				key = buf.toString();
				cached = (Style)styleByName.get(key);
				if (cached != null) {
					return cached;
				}

				// The fallbacks run from most to least specific: screen and item joined by a
				// space, then by "*", then parent>item, then parent and item joined by a space.
				// The first hit wins.
				ret = (Style)styleByName.get(new StringBuffer().append(screenName).append(" ").append(itemName).toString());
				if (ret == null) {
					ret = (Style)styleByName.get(new StringBuffer().append(screenName).append("*").append(itemName).toString());
					if (ret == null) {
						ret = (Style)styleByName.get(new StringBuffer().append(parentKey).append(">").append(itemName).toString());
						if (ret == null) {
							ret = (Style)styleByName.get(new StringBuffer().append(parentKey).append(" ").append(itemName).toString());
						}
					}
				}
			} else {
				// Items nested two or more levels deep get no key, so they skip every selector and
				// the cache and are resolved on each call by their own name alone.
				key = null;
			}

			if (ret == null) {
				// The check is needed because a null item name would make Hashtable.get throw.
				if (itemName != null) {
					ret = (Style)styleByName.get(itemName);
				}
				if (ret == null) {
					ret = defaultStyle;
				}
			}

			// Whatever was chosen is cached, defaultStyle included, so a later call with the same
			// selector returns at the cache check without repeating the fallback chain. Cached
			// entries are never removed, so they keep their first answer.
			if (key != null && ret != null) {
				styleByName.put(key, ret);
			}

			return ret;
		}
	}

	static {
		// Each call is Font.getFont with face 0 (FACE_SYSTEM), style 0 or 1 (STYLE_PLAIN or
		// STYLE_BOLD) and size 0, 8 or 16 (SIZE_MEDIUM, SIZE_SMALL or SIZE_LARGE); the fonts
		// returned are discarded here.
		Font.getFont(0, 0, 0);
		Font.getFont(0, 0, 8);
		Font.getFont(0, 0, 8);
		Font.getFont(0, 0, 0);
		Font.getFont(0, 1, 0);
		Font.getFont(0, 1, 0);
		Font.getFont(0, 1, 8);
		Font.getFont(0, 0, 0);
		Font.getFont(0, 0, 0);
		Font.getFont(0, 1, 16);
		Font.getFont(0, 1, 0);
		Font.getFont(0, 1, 8);
		Font.getFont(0, 0, 16);
		Font.getFont(0, 1, 16);
		Font.getFont(0, 0, 16);
		Font.getFont(0, 0, 8);
		// The table must exist before initStyles runs. 54 is only the starting capacity; the table
		// grows as findStyle adds cache entries.
		styleByName = new Hashtable(54);
		initStyles();
		// focused is built after initStyles and is never put into styleByName, so findStyle and
		// findStyleByName cannot reach it by name.
		focused = new Style("focused", 0, new BorderSpec(0), null, new short[]{-17}, new Object[]{new ColorSpec(16777215, false)});
		// Both groups are created during class initialisation, so their labels are read from
		// StringTable once, when StyleRegistry is first used, and every screen that uses them
		// shares the same objects.
		backButton = new ButtonGroup(StringTable.get(64), Command.OK, 2);
		closeButton = new ButtonGroup(StringTable.get(57), Command.CANCEL, 3);
	}
}
