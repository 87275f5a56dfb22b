/*
 * Holds seventy-two public static final Q0.e_2 values, each built once when the class is first
 * initialised. Each one is made from an int, an instance of Action, ButtonContent,
 * ComposableBody or SessionDialogLambda picked by an integer selector, and false. Callers share
 * these same instances instead of building new ones, and no field reads another, so their textual
 * order carries no dependency. If any constructor throws during initialisation, the class fails
 * with ExceptionInInitializerError, and later uses fail with NoClassDefFoundError.
 */
package app.review;

import app.ui.ComposableBody;

/**
 * Lambdas composables statiques, créées une seule fois et réutilisées.
 */
public abstract class ComposableLambdas {

    /**
     * Field numbers do not follow selector order, so to find the value for a given selector,
     * search by constructor argument rather than by field number.
     */
    public static final Q0.e_2 cachedLambda1 = new Q0.e_2(-1635160004, new Action(0), false);
    /**
     * ButtonContent selectors 0 through 9 each appear exactly once: 8 is here, 1 is in
     * cachedLambda72, and the rest are in cachedLambda54 to cachedLambda66.
     */
    public static final Q0.e_2 cachedLambda2 = new Q0.e_2(1063345379, new ButtonContent(8), false);
    /**
     * ComposableBody selectors 7 through 29 each appear exactly once across the class, with 20
     * placed apart in cachedLambda70.
     */
    public static final Q0.e_2 cachedLambda3 = new Q0.e_2(-1808198029, new ComposableBody(7), false);
    /**
     * SessionDialogLambda selectors 0 through 8 each appear exactly once: 6 to 8 are in
     * cachedLambda4 to cachedLambda6, and 0 to 5 come later.
     */
    public static final Q0.e_2 cachedLambda4 = new Q0.e_2(1447719452, new SessionDialogLambda(6), false);
    public static final Q0.e_2 cachedLambda5 = new Q0.e_2(458631047, new SessionDialogLambda(7), false);
    public static final Q0.e_2 cachedLambda6 = new Q0.e_2(1970101638, new SessionDialogLambda(8), false);
    /**
     * Action selectors 0 through 29 each appear exactly once, so no two fields wrap
     * the same selector of that class.
     */
    public static final Q0.e_2 cachedLambda7 = new Q0.e_2(929322262, new Action(1), false);
    public static final Q0.e_2 cachedLambda8 = new Q0.e_2(-263931502, new ComposableBody(8), false);
    public static final Q0.e_2 cachedLambda9 = new Q0.e_2(-671955117, new ComposableBody(9), false);
    public static final Q0.e_2 cachedLambda10 = new Q0.e_2(-1169069588, new ComposableBody(10), false);
    public static final Q0.e_2 cachedLambda11 = new Q0.e_2(886484060, new Action(2), false);
    public static final Q0.e_2 cachedLambda12 = new Q0.e_2(-874873398, new ComposableBody(11), false);
    public static final Q0.e_2 cachedLambda13 = new Q0.e_2(-511871426, new ComposableBody(12), false);

    /**
     * The leading int and the selector of a field always travel together; editing one without the
     * other changes what that field passes to Q0.e_2.
     */
    public static final Q0.e_2 cachedLambda14 = new Q0.e_2(-896300780, new Action(3), false);
    public static final Q0.e_2 cachedLambda15 = new Q0.e_2(1577081231, new Action(4), false);
    public static final Q0.e_2 cachedLambda16 = new Q0.e_2(1616194950, new Action(6), false);
    public static final Q0.e_2 cachedLambda17 = new Q0.e_2(-1451223779, new Action(7), false);
    public static final Q0.e_2 cachedLambda18 = new Q0.e_2(1209263188, new Action(8), false);
    public static final Q0.e_2 cachedLambda19 = new Q0.e_2(1949661211, new Action(9), false);
    public static final Q0.e_2 cachedLambda20 = new Q0.e_2(-1787082577, new ComposableBody(13), false);
    public static final Q0.e_2 cachedLambda21 = new Q0.e_2(-1273411932, new Action(10), false);
    public static final Q0.e_2 cachedLambda22 = new Q0.e_2(-414242217, new Action(11), false);
    public static final Q0.e_2 cachedLambda23 = new Q0.e_2(468551650, new Action(12), false);
    public static final Q0.e_2 cachedLambda24 = new Q0.e_2(-277140951, new Action(13), false);
    public static final Q0.e_2 cachedLambda25 = new Q0.e_2(1238900090, new Action(14), false);
    public static final Q0.e_2 cachedLambda26 = new Q0.e_2(302154901, new ComposableBody(14), false);
    public static final Q0.e_2 cachedLambda27 = new Q0.e_2(1812606323, new Action(16), false);
    public static final Q0.e_2 cachedLambda28 = new Q0.e_2(-261626831, new Action(17), false);
    public static final Q0.e_2 cachedLambda29 = new Q0.e_2(1469378700, new ComposableBody(15), false);
    public static final Q0.e_2 cachedLambda30 = new Q0.e_2(-1101231269, new ComposableBody(16), false);
    public static final Q0.e_2 cachedLambda31 = new Q0.e_2(-241230224, new ComposableBody(17), false);
    public static final Q0.e_2 cachedLambda32 = new Q0.e_2(-1687963922, new Action(18), false);
    public static final Q0.e_2 cachedLambda33 = new Q0.e_2(99093139, new ComposableBody(18), false);
    public static final Q0.e_2 cachedLambda34 = new Q0.e_2(-1132199404, new ComposableBody(19), false);
    public static final Q0.e_2 cachedLambda35 = new Q0.e_2(-1066867547, new Action(19), false);
    public static final Q0.e_2 cachedLambda36 = new Q0.e_2(-1393705229, new Action(20), false);
    public static final Q0.e_2 cachedLambda37 = new Q0.e_2(-1568827531, new Action(21), false);
    public static final Q0.e_2 cachedLambda38 = new Q0.e_2(-81936070, new ComposableBody(21), false);
    public static final Q0.e_2 cachedLambda39 = new Q0.e_2(96710739, new Action(22), false);
    public static final Q0.e_2 cachedLambda40 = new Q0.e_2(2004106257, new Action(23), false);
    public static final Q0.e_2 cachedLambda41 = new Q0.e_2(9339637, new ComposableBody(22), false);

    public static final Q0.e_2 cachedLambda42 = new Q0.e_2(1749684702, new Action(24), false);
    public static final Q0.e_2 cachedLambda43 = new Q0.e_2(-662009627, new Action(25), false);
    public static final Q0.e_2 cachedLambda44 = new Q0.e_2(-811174606, new Action(26), false);
    public static final Q0.e_2 cachedLambda45 = new Q0.e_2(-139379529, new ComposableBody(23), false);
    public static final Q0.e_2 cachedLambda46 = new Q0.e_2(1001571735, new Action(28), false);
    public static final Q0.e_2 cachedLambda47 = new Q0.e_2(-1440382167, new Action(29), false);
    public static final Q0.e_2 cachedLambda48 = new Q0.e_2(-237706498, new ComposableBody(24), false);
    public static final Q0.e_2 cachedLambda49 = new Q0.e_2(-114802561, new ComposableBody(25), false);

    /**
     * ComposableBody 26 to 29 sit in consecutive fields, which is one of the few runs where field
     * order and selector order agree.
     */
    public static final Q0.e_2 cachedLambda50 = new Q0.e_2(-417913588, new ComposableBody(26), false);
    public static final Q0.e_2 cachedLambda51 = new Q0.e_2(570202473, new ComposableBody(27), false);
    public static final Q0.e_2 cachedLambda52 = new Q0.e_2(1493147957, new ComposableBody(28), false);
    public static final Q0.e_2 cachedLambda53 = new Q0.e_2(1884910162, new ComposableBody(29), false);

    /**
     * Every field passes false as the last argument, with no exception anywhere in the class.
     */
    public static final Q0.e_2 cachedLambda54 = new Q0.e_2(773311741, new ButtonContent(0), false);
    public static final Q0.e_2 cachedLambda55 = new Q0.e_2(-1031348642, new SessionDialogLambda(0), false);
    public static final Q0.e_2 cachedLambda56 = new Q0.e_2(-355117854, new ButtonContent(2), false);
    public static final Q0.e_2 cachedLambda57 = new Q0.e_2(487917131, new ButtonContent(3), false);

    public static final Q0.e_2 cachedLambda58 = new Q0.e_2(-313150230, new ButtonContent(4), false);
    public static final Q0.e_2 cachedLambda59 = new Q0.e_2(-2095709419, new ButtonContent(5), false);
    public static final Q0.e_2 cachedLambda60 = new Q0.e_2(-1536634506, new ButtonContent(6), false);
    public static final Q0.e_2 cachedLambda61 = new Q0.e_2(2091324352, new ButtonContent(7), false);

    public static final Q0.e_2 cachedLambda62 = new Q0.e_2(1935239109, new SessionDialogLambda(1), false);
    public static final Q0.e_2 cachedLambda63 = new Q0.e_2(666569030, new SessionDialogLambda(2), false);
    public static final Q0.e_2 cachedLambda64 = new Q0.e_2(-1135477804, new SessionDialogLambda(3), false);
    public static final Q0.e_2 cachedLambda65 = new Q0.e_2(-1686736150, new SessionDialogLambda(4), false);
    public static final Q0.e_2 cachedLambda66 = new Q0.e_2(-1427492400, new ButtonContent(9), false);
    public static final Q0.e_2 cachedLambda67 = new Q0.e_2(800450965, new SessionDialogLambda(5), false);
    /**
     * Action 5 and 15 sit here, outside the main run of that class's selectors, so
     * they are easy to miss when scanning for them.
     */
    public static final Q0.e_2 cachedLambda68 = new Q0.e_2(981814535, new Action(5), false);
    public static final Q0.e_2 cachedLambda69 = new Q0.e_2(1720922953, new Action(15), false);

    /**
     * Appending a new field at the end affects none of the others, because each initialiser stands
     * on its own.
     */
    public static final Q0.e_2 cachedLambda70 = new Q0.e_2(1971148170, new ComposableBody(20), false);

    /**
     * Action 27 is the last selector of that class, kept apart from 26 and 28.
     */
    public static final Q0.e_2 cachedLambda71 = new Q0.e_2(-584771335, new Action(27), false);
    public static final Q0.e_2 cachedLambda72 = new Q0.e_2(-1152914832, new ButtonContent(1), false);

    /** The label of the ambiguity card's button (ResultCard kind 1): cachedLambda68, "Zoom AMC". */
    public static final Q0.e_2 ambiguousButtonContent = cachedLambda68;
    /** The confirm label of a copy's deletion (SwitchTask kind 0): cachedLambda36, "Supprimer définitivement". */
    public static final Q0.e_2 copyActionLabel = cachedLambda36;
}
