package de.lanvalix.bossfactor;

import unnamed.AnimatedLogoScreen;
import unnamed.BaseMidlet;
import unnamed.ExitScreen;
import unnamed.Language;
import unnamed.OptionsMenuScreen;
import unnamed.QuestionBank;
import unnamed.SavedData;
import unnamed.ScreenDoneListener;
import unnamed.ScreenListener;
import unnamed.ScreenManager;
import unnamed.SplashScreen;

public class Main extends BaseMidlet implements ScreenListener, ScreenDoneListener {
	
	public static Main instance;
	public int focusedButton = 0;
	
	public Language language;
	public SavedData savings;
	
	public int currentTest = 0;
	public int currentQuestion = -1;
	
	public QuestionBank questions;
	
	/**
	 * Stores the instance before anything else, so code reached from here can already use
	 * Main.instance.
	 */
	protected void startApp() {
		Main.instance = this;
		// The platform calls startApp() again to resume the MIDlet after pauseApp(); the state
		// loaded and the screen shown stay as they were.
		if (this.savings != null) {
			return;
		}
		// Must run before the language check below, which reads savings.savedLanguage.
		this.load();
		
		this.language = new Language();
		
		// A saved language always wins. Otherwise the detected language is applied only if it
		// appears in the supported list, and an unsupported locale leaves Language as constructed.
		if (this.savings.savedLanguage == null) {
			// only switch to the detected language when it is one of the supported ones
			final String[] supported = this.language.supportedLanguages;
			final String current = this.language.current;
			boolean found = false;
			for (int i = 0; i < supported.length; i++) {
				if (supported[i].equals(current)) {
					found = true;
					break;
				}
			}
			if (found) {
				Language.setLanguage(this.language.current);
			}
		} else {
			Language.setLanguage(this.savings.savedLanguage);
		}
		// The question bank is built only after the language has been chosen.
		this.initQuestions();
		this.setScreen(new SplashScreen(this));
	}
	
	public void initQuestions() {
		this.questions = new QuestionBank();
	}
	
	protected void pauseApp() {
	}

	
	/**
	 * Called when MIDlet is terminated. Cleans up all resources.
	 *
	 * @param unconditional If true, the MIDlet must cleanup and release all resources. 
	 */
	protected void destroyApp(final boolean unconditional) {
		// Clears the current screen before the platform is told the MIDlet is gone.
		ScreenManager.of(this).setScreen(null);
		notifyDestroyed();
	}
	
	private void load() {
		// No stored data, as on a first run, yields a fresh SavedData, so savings is never null
		// after load().
		SavedData savedData = (SavedData) loadAppData();
		if (savedData == null) {
			savedData = new SavedData();
		}
		
		this.savings = savedData;
	}

	public void save() {
		saveAppData(this.savings);
	}
	
	public String getMidletVersion() {
        String version = null;
        // Any exception while reading the property is reported as null, the same as a missing
        // property.
        try {
            version = getAppProperty("MIDlet-Version");
        } catch (Exception e) {
            return null;
        }
        // A blank or whitespace-only version also counts as absent.
        if (version != null && version.trim().length() == 0) {
            return null;
        }
        return version;
    }
	
	/**
	 * Exits application and displays graphical "goodbye msg"
	 */
	public void exitMidlet() {
		// Saves first, so state is kept whether or not the exit screen can be shown.
		this.save();
		String resource = "/gmg_en.png";
		final String locale = System.getProperty("microedition.locale");
		if(locale != null && (locale.startsWith("de") || locale.startsWith("fr"))) {
			resource = "/gmg_" + locale.substring(0,2) + ".png";
		}
		
		final ExitScreen exitScreen = new ExitScreen(this);
		exitScreen.imagePath = resource;
		exitScreen.animated = false;
		// With content, the exit screen is shown and the MIDlet stays alive until that screen
		// finishes. Without content, the MIDlet is destroyed at once.
		if (exitScreen.content != null) {
			final ScreenManager screenManager = ScreenManager.of(exitScreen.midlet);
			if (screenManager != null) {
				screenManager.setScreen(exitScreen);
			}
			return;
		}
		exitScreen.midlet.notifyDestroyed();
	}
	
	public void animatedLogoScreenDone() {
		ScreenManager.of(this).setScreen(new OptionsMenuScreen());
	}

	public void splashScreenDone() {
		ScreenManager.of(this).setScreen(new AnimatedLogoScreen(this, 0xFCFD00, true));
	}
	
}
