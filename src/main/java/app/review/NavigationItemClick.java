/*
 * Maps an integer selector, fixed at construction, to an AppScreen value and passes it to
 * navigator.g when b is called, then returns kotlin.Unit.INSTANCE. One class thus serves many click handlers,
 * each bound to one destination.
 */
package app.review;

public final class NavigationItemClick implements x3.a_2 {
    /**
     * Selectors 0 to 18 are listed, and several share a destination: 2 and 7 go to SCAN, 6 and 10
     * to IMPORT, 8 and 9 to STUDENTS, 4 and 18 to COPIES, 3 and 17 to ANOMALIES.
     */
    public final int selector;
    public final x3.c_2 navigator;

    public NavigationItemClick(int selector, x3.c_2 navigator) {
        this.selector = selector;
        this.navigator = navigator;
    }

    @Override
    public final Object b() {
        switch (this.selector) {
            case 0:
                this.navigator.g(AppScreen.DOCUMENT_IMPORT);
                break;
            case 1:
                this.navigator.g(AppScreen.NEW_SESSION);
                break;
            case 2:
                this.navigator.g(AppScreen.SCAN);
                break;
            case 3:
                this.navigator.g(AppScreen.ANOMALIES);
                break;
            case 4:
                this.navigator.g(AppScreen.COPIES);
                break;
            case 5:
                this.navigator.g(AppScreen.SETTINGS);
                break;
            case 6:
                this.navigator.g(AppScreen.IMPORT);
                break;
            case 7:
                this.navigator.g(AppScreen.SCAN);
                break;
            case 8:
                this.navigator.g(AppScreen.STUDENTS);
                break;
            case 9:
                this.navigator.g(AppScreen.STUDENTS);
                break;
            case 10:
                this.navigator.g(AppScreen.IMPORT);
                break;
            case 11:
                this.navigator.g(AppScreen.BACKUPS);
                break;
            case 12:
                this.navigator.g(AppScreen.SESSIONS);
                break;
            case 13:
                this.navigator.g(AppScreen.AUDIT);
                break;
            case 14:
                this.navigator.g(AppScreen.SESSION_MANAGE);
                break;
            case 15:
                this.navigator.g(AppScreen.DIAGNOSTICS);
                break;
            case 16:
                this.navigator.g(AppScreen.SUBSCRIPTION);
                break;
            case 17:
                this.navigator.g(AppScreen.ANOMALIES);
                break;
            case 18:
                this.navigator.g(AppScreen.COPIES);
                break;
            // Any selector outside 0 to 18, negative values included, also goes to ANOMALIES, so
            // no value makes b skip the navigator call.
            default:
                this.navigator.g(AppScreen.ANOMALIES);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
