// Stand-in for the vivo VMS id SDK's statistics: request counters per id kind, written to the VMS provider.
package vms;

import android.content.Context;

public class IdReporter {
    public static int oaidRequests, oaidHits, oaidMisses, oaidErrors;
    public static int vaidRequests, vaidHits, vaidMisses, vaidErrors;
    public static int aaidRequests, aaidHits, aaidMisses, aaidErrors;
    public static Database database = new Database();

    public static String formatStat(IdReporter reporter, int requests, int hits, int misses, int errors) {
        return requests + "," + hits + "," + misses + "," + errors;
    }

    public static class Database {
        public Context context;
    }
}
