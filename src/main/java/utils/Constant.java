/*
 * Holds global static string and int values shared across classes; none are final.
 */
package utils;

public class Constant {
	public static String Pef_ABC = "Pef_ABC", LANGUAGE = "", BHUGOL = "bhugol",
			ITIHAS = "itihas", FROM = "", SUB_INDEX_TITLE = "", TITLE = "";

	public static int TEXTSIZE, CAT_ID, ID;
}
