/*
 * Renders one book search result as a list row: a page number and a snippet in which each match of
 * the current query is bold. The two text views are bound in onFinishInflate, so set() must run
 * only after the row is inflated from a layout holding both ids. The query comes from a static
 * accessor on BookSearchResult, not from the result passed in.
 */
package org.pridevex.zxing.library.book;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.scanner.client.app.result.BookSearchResult;
import app.ResourceIds;

import java.util.Locale;

/**
 * List item showing the page number and snippet of one book search result.
 */
public final class SearchBookContentsListItem extends LinearLayout {

  public TextView pageNumberView;
  public TextView snippetView;

  public SearchBookContentsListItem(Context context) {
    super(context);
  }

  public SearchBookContentsListItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    pageNumberView = (TextView) findViewById(ResourceIds.page_number_view);
    snippetView = (TextView) findViewById(ResourceIds.snippet_view);
  }

  public void set(BookSearchResult result) {
    pageNumberView.setText(result.getPageNumber());

    String snippet = result.getSnippet();
    // Highlight every occurrence of the query in the snippet in bold.
    if (!snippet.isEmpty() &&
        result.getValidSnippet()) {
      String query = BookSearchResult.getQuery().toLowerCase(Locale.getDefault());
      String snippetLowerCased = snippet.toLowerCase(Locale.getDefault());
      Spannable spannable = new SpannableString(snippet);
      int queryLength = query.length();
      // Matching is case-insensitive through default-locale lowercasing. Each search resumes after
      // the previous match, so matches never overlap: query ab in xAbab makes positions 1-3 and
      // 3-5 bold.
      int match = 0;
      while (true) {
        int start = snippetLowerCased.indexOf(query, match);
        if (start < 0) {
          break;
        }
        match = start + queryLength;
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, match, 0);
      }
      snippetView.setText(spannable);
    } else {
      // Empty or invalid snippets are shown as plain text with no bold.
      snippetView.setText(snippet);
    }
  }

}
