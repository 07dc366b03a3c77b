/*
 * Splits results into pages of nine, clamps the requested page into range, then sends a header and
 * that page's lines, each built by the subclass's format.
 */
package com.zalrovo.jcommandlib.api.util;

import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class PaginatedResult<T> {

    private final String header;
    protected static final int PER_PAGE = 9;

    public PaginatedResult() {
        this.header = "Results";
    }

    public PaginatedResult(String header) {
        this.header = header;
    }

    public void display(PlatformlessSender sender, Collection<? extends T> results, int page) throws Exception {
        // Copies into an ArrayList so the List overload can fetch entries by index.
        this.display(sender, new ArrayList<>(results), page);
    }

    public void display(PlatformlessSender sender, List<? extends T> results, int page) throws Exception {
        if (results.size() == 0) {
            throw new Exception("No results match!");
        }

        // Pages arrive one-based.
        page--; // zero indexed

        // For 20 results, 20/9 = 2 with remainder 2, so three pages show; 18 results divide
        // exactly, lowering 2 to 1 for two pages.
        int maxPages = results.size() / PER_PAGE;

        if (results.size() % PER_PAGE == 0) {
            maxPages--;
        }

        // Page 0 or below shows the first page; too large shows the last.
        page = Math.max(0, Math.min(page, maxPages));

        sender.sendMessage(Text.parse(
            "<info>" + this.header + " Page " + (page + 1) + "/" + (maxPages + 1)
        ));

        for (int index = page * PER_PAGE; index < (page * PER_PAGE) + PER_PAGE && index < results.size(); index++) {
            sender.sendMessage(Text.parse("<info>" + this.format(results.get(index))));
        }
    }

    public abstract String format(T result);

}
