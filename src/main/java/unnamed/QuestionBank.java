package unnamed;

import java.util.Vector;

/**
 * The tests of the selected language, read from the resource /test_<language>.txt. A line
 * "T" begins a test, "Q text" a question, "A points text" an answer to it and "R points text" the
 * result for that many points or more, results in rising order.
 */
public final class QuestionBank {
	/** Per test, its questions: each a Vector of its text, then its answers as "points text". */
	private final Vector questions = new Vector();
	/** Per test, its results as "points text". */
	private final Vector results = new Vector();

	public QuestionBank() {
		// Reads the language selected now, so a language change needs a new bank.
		final Vector lines = StringTable.readLines("/test_" + Language.selected + ".txt");
		Vector question = null;
		for (int i = 0; i < lines.size(); i++) {
			final String line = (String) lines.elementAt(i);
			// readLines drops empty lines, so charAt(0) always has a character: the kind.
			final char kind = line.charAt(0);
			// Trimmed, so an answer or result line leaves "points text" split at the first space.
			final String rest = line.substring(1).trim();
			if (kind == 'T') {
				this.questions.addElement(new Vector());
				this.results.addElement(new Vector());
			} else if (kind == 'Q') {
				question = new Vector();
				question.addElement(rest);
				((Vector) this.questions.lastElement()).addElement(question);
			} else if (kind == 'A') {
				question.addElement(rest);
			} else if (kind == 'R') {
				((Vector) this.results.lastElement()).addElement(rest);
			}
		}
	}

	public int getQuestionCount(final int test) {
		return ((Vector) this.questions.elementAt(test)).size();
	}

	public String getQuestion(final int test, final int question) {
		return (String) this.question(test, question).elementAt(0);
	}

	public int getAnswerCount(final int test, final int question) {
		// Element 0 is the question text, so there is one answer fewer than elements.
		return this.question(test, question).size() - 1;
	}

	public String getAnswer(final int test, final int question, final int answer) {
		return text((String) this.question(test, question).elementAt(answer + 1));
	}

	public int getPoints(final int test, final int question, final int answer) {
		return points((String) this.question(test, question).elementAt(answer + 1));
	}

	/**
	 * The text of the highest result that the points reach, or null when they reach none.
	 */
	public String getResult(final int test, final int points) {
		final Vector results = (Vector) this.results.elementAt(test);
		String result = null;
		// Stops at the first result above the points, which needs the rising order. Results at 0,
		// 5 and 10 with 7 points give the 5 result.
		for (int i = 0; i < results.size() && points((String) results.elementAt(i)) <= points; i++) {
			result = text((String) results.elementAt(i));
		}
		return result;
	}

	private Vector question(final int test, final int question) {
		return (Vector) ((Vector) this.questions.elementAt(test)).elementAt(question);
	}

	private static int points(final String entry) {
		// The points are everything before the first space and must parse as an int.
		return Integer.parseInt(entry.substring(0, entry.indexOf(' ')));
	}

	private static String text(final String entry) {
		return entry.substring(entry.indexOf(' ') + 1);
	}
}
