/*
 * A no-argument action that opens one of three fixed legal pages through the URL opener: mode 0
 * opens the CGU page, mode 1 the licence page, and any other mode the privacy page.
 */
package app.account.legal;

import u1.W_2;

public final class OpenLegalLinkAction implements x3.a_2 {
    public final int mode;
    public final W_2 urlOpener;

    /**
     * The opener comes first and the mode second, the reverse of the field order.
     */
    public OpenLegalLinkAction(W_2 uriHandler, int i5) {
        this.mode = i5;
        this.urlOpener = uriHandler;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                this.urlOpener.a("https://lumera.example/cgu/");
                break;
            case 1:
                this.urlOpener.a("https://lumera.example/licence/");
                break;
            default:
                this.urlOpener.a("https://lumera.example/confidentialite/");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
