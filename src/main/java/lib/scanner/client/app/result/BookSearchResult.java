package lib.scanner.client.app.result;

/**
 * One hit of a search inside a book's contents: the page it is on and a text snippet. The query
 * is shared by all results of one search, so it is kept statically and set before the hits are
 * shown.
 */
public final class BookSearchResult {

    /**
     * One query for all results; a new search's setQuery changes it for results still shown.
     */
    private static String query = "";

    private final String pageNumber;
    private final String snippet;
    private final boolean validSnippet;

    public BookSearchResult(String pageNumber, String snippet, boolean validSnippet) {
        this.pageNumber = pageNumber;
        this.snippet = snippet;
        this.validSnippet = validSnippet;
    }

    public static void setQuery(String query) {
        // Null is stored as "", so getQuery never returns null.
        BookSearchResult.query = query == null ? "" : query;
    }

    public static String getQuery() {
        return query;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getSnippet() {
        return snippet;
    }

    /**
     * False when the snippet is a placeholder message rather than text from the book.
     */
    public boolean getValidSnippet() {
        return validSnippet;
    }
}
