/*
 * The licence gate for protected work (callers also name it SubscriptionGate, EntitlementChecker,
 * AccessManager). It answers from the entitlement snapshot EntitlementStore saved: a step is
 * allowed only when EntitlementSnapshot.isAccessGranted() holds (consents given, TRIAL or ACTIVE,
 * licence token verified for this installation, offline deadline not passed). No snapshot means
 * nothing is allowed. reasonFor gives the text shown when a step is refused.
 */
package app.account;

public final class CapabilityGate {
    public final EntitlementSnapshot snapshot;

    public CapabilityGate(EntitlementSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** Reads the gate from what store saved. */
    public static CapabilityGate fromStore(EntitlementStore store) {
        return new CapabilityGate(store.load());
    }

    public boolean isAllowed(StepAction step) {
        return snapshot != null && snapshot.isAccessGranted();
    }

    /** Why step is refused, naming the work it protects. */
    public static String reasonFor(StepAction step) {
        String work;
        switch (step) {
            case CREATE_SESSION:
                work = "cr\u00e9er une session";
                break;
            case DELETE_COPY:
                work = "supprimer une copie";
                break;
            case IMPORT_SUBJECT:
                work = "importer un sujet";
                break;
            case MANAGE_BACKUPS:
                work = "g\u00e9rer les sauvegardes";
                break;
            case MANAGE_ROSTER:
                work = "g\u00e9rer la liste des \u00e9tudiants";
                break;
            case MANAGE_SESSION:
                work = "modifier une session";
                break;
            case SCAN_OR_IMPORT_COPY:
                work = "scanner ou importer des copies";
                break;
            case MODIFY_COPY:
                work = "modifier une copie";
                break;
            default:
                work = "traiter les anomalies";
                break;
        }
        return "Un abonnement actif est n\u00e9cessaire pour " + work
                + ". Connectez-vous ou choisissez une offre ; la consultation reste disponible.";
    }
}
