/*
 * The project's own content of the payments dialog ("Historique des paiements"): kind 1 lists
 * the account's payments, newest first as the server gives them, each with its amount in F CFA,
 * its state and its date; an empty history says so.
 */
package app.account.legal;

import F0.q3_2;

import app.account.AccountPayment;

import java.util.List;
import java.util.Locale;

public final class PaymentHistoryContent implements x3.e_2 {
    public final int kind;
    public final List payments;

    public PaymentHistoryContent(int kind, List payments) {
        this.kind = kind;
        this.payments = payments;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        I0.o_2 composer = (I0.o_2) obj;
        int changed = (Integer) obj2;
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return kotlin.Unit.INSTANCE;
        }
        if (this.payments.isEmpty()) {
            q3_2.b("Aucun paiement enregistré.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }
        for (Object item : this.payments) {
            AccountPayment payment = (AccountPayment) item;
            String amount = String.format(Locale.FRENCH, "%,d F CFA", payment.amountXof).replace('\u202f', ' ').replace('\u00a0', ' ');
            AccountScreenKt.labeledValue(amount + " • " + statusLabel(payment.status), AccountScreenKt.formatDateTimeFr(payment.createdAt), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The same wording as the payment card (PaymentSheetContent kind 1). */
    private static String statusLabel(String status) {
        if (status == null) {
            return "Inconnu";
        }
        switch (status) {
            case "CANCELLED":
                return "Annulé";
            case "PENDING":
                return "En attente";
            case "COMPLETED":
                return "Payé";
            case "FAILED":
                return "Échoué";
            default:
                return status;
        }
    }
}
