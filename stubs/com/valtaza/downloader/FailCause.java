// Stand-in for the downloader library's failure reason.
package com.valtaza.downloader;

public class FailCause {
    private final Exception error;

    public FailCause(Exception error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return String.valueOf(error);
    }
}
