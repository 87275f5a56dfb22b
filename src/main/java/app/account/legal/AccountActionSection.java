/*
 * Builds an account section holding a payment button, a notice, a manage button and the list of
 * linked devices. The constructor captures lists, flags, colors and shared states. d() decides
 * from them which buttons get an enabled argument and keeps the click actions in composer slots so
 * they are reused across calls. It then emits one surface per device that is not revoked. The
 * direct-distribution flag gives false to both buttons and is also handed to every device entry.
 */
package app.account.legal;

import B2.G_2;

import E1.M_2;

import F0.M2_2;
import F0.h0_2;
import F0.n2;
import F0.q3_2;
import F0.w3;
import F0.x3_2;

import I0.T0_2;
import I0.U_2;
import I0.Z_2;

import app.review.DeviceInfoContent;
import app.review.FlagSetAction;

import app.account.AccountDevice;
import app.account.EntitlementSnapshot;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccountActionSection implements x3.f_2 {
    public final boolean isDirectDistribution;
    public final EntitlementSnapshot user;
    public final List deviceList;
    public final boolean isLoading;
    public final x3.a_2 onAddDevice;
    public final List selectedIds;
    public final h0_2 colors;
    public final x3.a_2 onManage;
    public final List devices;
    public final Z_2 selectedState;
    public final Z_2 searchState;
    public final Z_2 filterState;
    public final x3.c_2 onDeviceAction;
    public final Z_2 menuState;

    public AccountActionSection(boolean z4, EntitlementSnapshot accountStatus, List list, boolean z5, x3.a_2 action, List list2, h0_2 appColors, x3.a_2 action2, List list3, Z_2 mutableState, Z_2 mutableState2, Z_2 mutableState3, x3.c_2 callback, Z_2 mutableState4) {
        this.isDirectDistribution = z4;
        this.user = accountStatus;
        this.deviceList = list;
        this.isLoading = z5;
        this.onAddDevice = action;
        this.selectedIds = list2;
        this.colors = appColors;
        this.onManage = action2;
        this.devices = list3;
        this.selectedState = mutableState;
        this.searchState = mutableState2;
        this.filterState = mutableState3;
        this.onDeviceAction = callback;
        this.menuState = mutableState4;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        p0.v_2 boxScope = (p0.v_2) obj;
        I0.o_2 composer2 = (I0.o_2) obj2;
        int iIntValue = (Integer) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$AccountActionSection");
        boolean z4 = true;
        if (composer2.O(iIntValue & 1, (iIntValue & 0x11) != 16)) {
            composer2.W(1762206919);
            boolean available = G_2.F();
            boolean direct = this.isDirectDistribution;
            // z4 starts true and stays true only if G_2.F() returns true, isDirectDistribution is
            // false and the user's email is verified. For example, available, not direct and
            // verified gives true, while an unverified email alone makes it false.
            if (!available || direct || !this.user.emailVerified) {
                z4 = false;
            }
            FillElement modifier = androidx.compose.foundation.layout.c_2.a;
            List deviceList = this.deviceList;
            // PageDetection is rebuilt when the device list, the loading flag, onAdd or the
            // selected ids change, or when the slot holds the empty marker. The | operator makes
            // all four checks run every time. selectedState and searchState are not part of this
            // key, so replacing either one alone does not rebuild the action.
            boolean listChanged = composer2.i(deviceList);
            boolean loading = this.isLoading;
            boolean loadingChanged = listChanged | composer2.h(loading);
            x3.a_2 onAdd = this.onAddDevice;
            boolean addChanged = loadingChanged | composer2.g(onAdd);
            List selected = this.selectedIds;
            boolean zChanged = addChanged | composer2.i(selected);
            Object objRememberedValue = composer2.L();
            U_2 empty = I0.k_2.a;
            if (zChanged || objRememberedValue == empty) {
                DefaultPlanSelector pageDetection = new DefaultPlanSelector(deviceList, loading, onAdd, selected, this.selectedState, this.searchState);
                composer2.g0(pageDetection);
                objRememberedValue = pageDetection;
            }
            // z4 goes to n2.b as its third argument, and the notice below is drawn whatever z4 is.
            n2.b((kotlin.jvm.functions.Function0) objRememberedValue, modifier, z4, null, null, null, null, null, AccountScreenKt.cachedLambda18, composer2, 805306416, 504);
            T0_2 typographyLocal = x3_2.a;
            M_2 textStyle = ((w3) composer2.k(typographyLocal)).l;
            h0_2 appColors = this.colors;
            q3_2.b("Paiement disponible uniquement dans la distribution directe.", null, appColors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 6, 0, 65530);
            // Closes the group opened with W(1762206919), so everything after it sits outside that
            // group.
            composer2.p(false);
            boolean z5 = !direct;
            x3.a_2 manage = this.onManage;
            boolean zChanged2 = composer2.g(manage);
            Object objRememberedValue2 = composer2.L();
            if (zChanged2 || objRememberedValue2 == empty) {
                // This action is keyed only on manage, so the filterState captured at its first
                // build is kept until manage changes.
                objRememberedValue2 = new FlagSetAction(manage, this.filterState, 2);
                composer2.g0(objRememberedValue2);
            }
            // Receives !direct as its third argument, so it gets false exactly when the payment
            // button's condition also fails on the direct flag.
            n2.i((x3.a_2) objRememberedValue2, modifier, z5, null, null, null, null, AccountScreenKt.cachedLambda19, composer2, 805306416, 504);
            M_2 titleStyle = ((w3) composer2.k(typographyLocal)).i;
            q3_2.b("Appareils associés", null, 0L, 0L, I1.k_2.l, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 196614, 0, 65502);
            // only devices that are not revoked are listed
            ArrayList arrayList = new ArrayList();
            // Filtering reads devices, not deviceList, which is used only for PageDetection.
            Iterator it = this.devices.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!((AccountDevice) next).revoked) {
                    arrayList.add(next);
                }
            }
            // The loop runs over a fresh filtered copy. For example, three devices with one
            // revoked give two entries, and an empty or fully revoked list leaves only the
            // heading.
            int size = arrayList.size();
            for (int index = 0; index < size; index++) {
                AccountDevice device = (AccountDevice) arrayList.get(index);
                // Each entry gets its own DeviceInfoContent carrying the same direct flag,
                // onDeviceAction, colors and menuState. Only the device differs between entries.
                M2_2.a(androidx.compose.foundation.layout.c_2.a, v0.e_2.a(14), appColors.r, 0L, 0.0F, 0.0F, null, Q0.k_2.d(2010868359, new DeviceInfoContent(direct, this.onDeviceAction, device, appColors, this.menuState), composer2), composer2, 12582918, 120);
            }
        } else {
            composer2.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
