/*
 * Holds every value and callback an account screen needs, and when invoked with a composer passes
 * them all unchanged to AccountScreenKt.AccountScreen. The constructor only copies arguments into
 * final fields, so each call sees the values captured when the instance was made, and changing any
 * input means building a new instance. The argument order in the AccountScreen call must match
 * that function's parameter list exactly. Many neighbouring parameters share a type, so a swap
 * would still compile.
 */
package app.account.legal;

import app.account.AccountOrganization;
import app.account.EntitlementSnapshot;

import java.util.List;

public final class AccountScreenContent implements x3.e_2 {
    public final EntitlementSnapshot document;
    public final List cards;
    public final boolean loading;
    public final List devices;
    public final List sessions;
    public final AccountOrganization plan;
    public final boolean premium;
    public final String email;
    public final String fullName;
    public final boolean verified;
    /**
     * This is a boxed Boolean, so it may hold null as well as true or false. It is forwarded
     * without unboxing, so a null reaches AccountScreen as is.
     */
    public final Boolean twoFactor;
    public final boolean offline;
    public final x3.a_2 onBack;
    /**
     * Has the same callback type that LegalUpdateCard implements, so an instance of that class can
     * be passed here.
     */
    public final x3.f_2 content;
    public final x3.g_2 onSubmit;
    public final x3.a_2 onEdit;
    public final x3.a_2 onDelete;
    public final x3.a_2 onRefresh;
    public final x3.a_2 onLogout;
    public final x3.c_2 onEmailChange;
    public final x3.c_2 onNameChange;
    public final x3.a_2 onSave;
    public final x3.c_2 onPhoneChange;
    public final x3.c_2 onCodeChange;
    public final x3.a_2 onResend;
    public final x3.c_2 onToggle;
    public final x3.a_2 onOpenCgu;
    public final x3.a_2 onOpenLicence;
    public final x3.c_2 onFilter;
    public final x3.c_2 onSort;
    public final x3.c_2 onSearch;
    public final x3.c_2 onSelect;
    public final x3.a_2 onConfirm;
    public final x3.c_2 onChange;
    public final x3.a_2 onDismiss;
    public final x3.a_2 onClose;
    public final x3.a_2 onRetry;
    public final x3.e_2 topBar;
    public final x3.e_2 footer;
    public final x3.a_2 onHelp;
    public final x3.c_2 onInput;

    /**
     * Arguments are stored in the order received. Long runs of x3.a_2 and x3.c_2 parameters share
     * a type, so callers must keep that order, because the compiler cannot catch a swap among
     * them.
     */
    public AccountScreenContent(EntitlementSnapshot accountStatus, List list, boolean z4, List list2, List list3, AccountOrganization accountOrganization, boolean z5, String str, String str2, boolean z6, Boolean bool, boolean z7, x3.a_2 action, x3.f_2 cardContent, x3.g_2 submitHandler, x3.a_2 action2, x3.a_2 action3, x3.a_2 action4, x3.a_2 action5, x3.c_2 callback, x3.c_2 callback2, x3.a_2 action6, x3.c_2 callback3, x3.c_2 callback4, x3.a_2 action7, x3.c_2 callback5, x3.a_2 action8, x3.a_2 action9, x3.c_2 callback6, x3.c_2 callback7, x3.c_2 callback8, x3.c_2 callback9, x3.a_2 action10, x3.c_2 callback10, x3.a_2 action11, x3.a_2 action12, x3.a_2 action13, x3.e_2 composeFunction2, x3.e_2 composeFunction22, x3.a_2 action14, x3.c_2 callback11, int flags) {
        this.document = accountStatus;
        this.cards = list;
        this.loading = z4;
        this.devices = list2;
        this.sessions = list3;
        this.plan = accountOrganization;
        this.premium = z5;
        this.email = str;
        this.fullName = str2;
        this.verified = z6;
        this.twoFactor = bool;
        this.offline = z7;
        this.onBack = action;
        this.content = cardContent;
        this.onSubmit = submitHandler;
        this.onEdit = action2;
        this.onDelete = action3;
        this.onRefresh = action4;
        this.onLogout = action5;
        this.onEmailChange = callback;
        this.onNameChange = callback2;
        this.onSave = action6;
        this.onPhoneChange = callback3;
        this.onCodeChange = callback4;
        this.onResend = action7;
        this.onToggle = callback5;
        this.onOpenCgu = action8;
        this.onOpenLicence = action9;
        this.onFilter = callback6;
        this.onSort = callback7;
        this.onSearch = callback8;
        this.onSelect = callback9;
        this.onConfirm = action10;
        this.onChange = callback10;
        this.onDismiss = action11;
        this.onClose = action12;
        this.onRetry = action13;
        this.topBar = composeFunction2;
        this.footer = composeFunction22;
        this.onHelp = action14;
        this.onInput = callback11;
    }

    /**
     * obj must be the composer and obj2 a non-null Integer. Calling getClass makes a null obj2
     * fail right here with NullPointerException, and its value is otherwise ignored.
     */
    @Override
    public final Object e(Object obj, Object obj2) {
        I0.o_2 composer2 = (I0.o_2) obj;
        ((Integer) obj2).getClass();
        // The number passed to AccountScreen comes from I0.b_2.y(9), not from obj2, so the
        // caller's change bits are never forwarded.
        int iKeyOf = I0.b_2.y(9);
        AccountScreenKt.accountScreen(this.document, this.cards, this.loading, this.devices, this.sessions, this.plan, this.premium, this.email, this.fullName, this.verified, this.twoFactor, this.offline, this.onBack, this.content, this.onSubmit, this.onEdit, this.onDelete, this.onRefresh, this.onLogout, this.onEmailChange, this.onNameChange, this.onSave, this.onPhoneChange, this.onCodeChange, this.onResend, this.onToggle, this.onOpenCgu, this.onOpenLicence, this.onFilter, this.onSort, this.onSearch, this.onSelect, this.onConfirm, this.onChange, this.onDismiss, this.onClose, this.onRetry, this.topBar, this.footer, this.onHelp, this.onInput, composer2, iKeyOf);
        // Returns kotlin.Unit.INSTANCE after AccountScreen returns, and any exception it throws propagates to
        // the caller.
        return kotlin.Unit.INSTANCE;
    }
}
