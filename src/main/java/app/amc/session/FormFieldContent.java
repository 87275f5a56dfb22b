/*
 * Supplies the confirm button for a text-entry form, in one of two variants chosen by mode. Both
 * variants remember a ClearInputAction built from the validator, the value state and the error
 * state. Both also recompute the button's enabled flag from the current text on every composition.
 */
package app.amc.session;

import F0.n2;

import I0.Z_2;

import app.review.ClearInputAction;
import app.account.legal.AccountScreenKt;

import kotlin.Unit;

public final class FormFieldContent implements x3.e_2 {
   public final int mode;
   public final x3.c_2 validator;
   public final Z_2 valueState;
   public final Z_2 errorState;

   public FormFieldContent(x3.c_2 validator, Z_2 valueState, Z_2 errorState, int mode) {
      this.mode = mode;
      this.validator = validator;
      this.valueState = valueState;
      this.errorState = errorState;
   }

   @Override
   public final Object e(Object composer, Object changed) {
      // mode 0 builds the n2.j button with ClearInputAction kind 1; any other mode builds the n2.b
      // button with kind 4.
      switch (this.mode) {
         case 0: {
            I0.o_2 composerImpl = (I0.o_2)composer;
            int changedFlags = (Integer)changed;
            // When the composer may skip this group, R is called and no button is emitted.
            if (composerImpl.O(changedFlags & 1, (changedFlags & 3) != 2)) {
               x3.c_2 validator = this.validator;
               boolean validatorChanged = composerImpl.g(validator);
               Z_2 valueState = this.valueState;
               boolean inputsChanged = validatorChanged | composerImpl.g(valueState);
               Object action = composerImpl.L();
               // The action is rebuilt only when the validator or the value state has changed or
               // the slot is empty. errorState is not part of the key, so a new errorState object
               // on its own keeps the old action.
               if (inputsChanged || action == I0.k_2.a) {
                  action = new ClearInputAction(validator, valueState, this.errorState, 1);
                  composerImpl.g0(action);
               }

               // Enabled once the value is not blank
               n2.j((x3.a_2)action, null, !kotlin.text.StringsKt.isBlank((String)valueState.getValue()), null, null, null, SessionScreensKt.sessionLambda27, composerImpl, 805306368, 506);
            } else {
               composerImpl.R();
            }

            return Unit.INSTANCE;
         }
         default: {
            I0.o_2 composerImpl = (I0.o_2)composer;
            int changedFlags = (Integer)changed;
            if (composerImpl.O(changedFlags & 1, (changedFlags & 3) != 2)) {
               x3.c_2 validator = this.validator;
               boolean validatorChanged = composerImpl.g(validator);
               Z_2 valueState = this.valueState;
               boolean inputsChanged = validatorChanged | composerImpl.g(valueState);
               Object action = composerImpl.L();
               if (inputsChanged || action == I0.k_2.a) {
                  // Uses the same remembering rule as mode 0 and differs only in the kind passed
                  // to ClearInputAction.
                  action = new ClearInputAction(validator, valueState, this.errorState, 4);
                  composerImpl.g0(action);
               }

               // Enabled once the trimmed value has at least two characters
               n2.b((x3.a_2)action, null, kotlin.text.StringsKt.trim((String)valueState.getValue()).toString().length() >= 2, null, null, null, null, null, AccountScreenKt.cachedLambda51, composerImpl, 805306368, 506);
            } else {
               composerImpl.R();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
