/*
 * Updates one form value and related state, with kind choosing the variant. Kind 0 stores the
 * string, or null when StringsKt.isBlank holds for it. Kind 1 stores a PageCorrectionResult, and kinds 0
 * and 1 then call AmcScreensKt.setReady on fields. Kinds 2, 3 and any other value store the text
 * and drop the "full_name", "email" or "password" key respectively from the map held in fields;
 * kind 3 stores StringsKt.trim of the text instead of the raw input.
 */
package app.review;

import amc.reader.PageCorrectionResult;

import java.util.Map;

public final class FormFieldUpdater implements x3.c_2 {
    public final int kind;
    public final I0.Z_2 target;
    public final I0.Z_2 fields;

    /**
     * kind is the last argument here. fields must hold what the chosen kind expects: a flag for
     * setReady in kinds 0 and 1, a map for every other kind.
     */
    public FormFieldUpdater(I0.Z_2 target, I0.Z_2 fields, int kind) {
        this.kind = kind;
        this.target = target;
        this.fields = fields;
    }

    @Override
    public final Object g(Object input) {
        switch (kind) {
            case 0: {
                String it = (String) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "value");
                target.setValue(kotlin.text.StringsKt.isBlank(it) ? null : it);
                AmcScreensKt.setReady(fields, true);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                PageCorrectionResult it = (PageCorrectionResult) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                AmcScreensKt.setReady(fields, true);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                String it = (String) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                Map value = (Map) fields.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<this>");
                Map map = k3.z_2.d0(value);
                map.remove("full_name");
                int size = map.size();
                // The entry count picks the value stored: zero selects the empty map, exactly one
                // passes the map through k3.z_2.e0, and two or more keep the edited map. For
                // example, {full_name, email} minus full_name leaves one entry, so e0 is applied.
                Map updated = (size != 0 ? size != 1 ? map : k3.z_2.e0(map) : kotlin.collections.MapsKt.emptyMap());
                fields.setValue(updated);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String it = (String) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                String trimmed = kotlin.text.StringsKt.trim(it).toString();
                target.setValue(trimmed);
                Map value = (Map) fields.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<this>");
                Map map = k3.z_2.d0(value);
                map.remove("email");
                int size = map.size();
                Map updated = (size != 0 ? size != 1 ? map : k3.z_2.e0(map) : kotlin.collections.MapsKt.emptyMap());
                fields.setValue(updated);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String it = (String) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                Map value = (Map) fields.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<this>");
                Map map = k3.z_2.d0(value);
                map.remove("password");
                int size = map.size();
                Map updated = (size != 0 ? size != 1 ? map : k3.z_2.e0(map) : kotlin.collections.MapsKt.emptyMap());
                fields.setValue(updated);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
