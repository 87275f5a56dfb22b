/*
 * A click handler that writes one value into a shared state when b runs: true, false, null, or the
 * negation of the state's current highlight reading, chosen by flagKind. Many kinds share the same
 * effect, so a kind number fixes only what gets written into the state supplied with it.
 */
package app.amc.session;

import I0.Z_2;

import app.scan.ui.ImportScreens;

import kotlin.Unit;

public final class FlagSetterAction implements x3.a_2 {
   /**
    * Kinds 0 through 28 are listed explicitly; any other number, negative ones included, falls
    * through to the default branch and writes true.
    */
   public final int flagKind;
   public final Z_2 flagState;

   public FlagSetterAction(int flagKind, Z_2 flagState) {
      this.flagKind = flagKind;
      this.flagState = flagState;
   }

   // Each kind sets the state to a fixed value, clears it, or toggles it
   @Override
   public final Object b() {
      // Each branch performs exactly one setValue and nothing else. Calling b twice with the same
      // kind therefore has the same effect as calling it once, except for kind 8.
      switch (this.flagKind) {
         case 0:
            this.flagState.setValue(Boolean.TRUE);
            break;
         case 1:
            this.flagState.setValue(Boolean.FALSE);
            break;
         case 2:
            // Kinds 2, 3 and 4 store null rather than false, so anything that reads this state
            // must accept null.
            this.flagState.setValue(null);
            break;
         case 3:
            this.flagState.setValue(null);
            break;
         case 4:
            this.flagState.setValue(null);
            break;
         case 5:
            this.flagState.setValue(Boolean.FALSE);
            break;
         case 6:
            this.flagState.setValue(Boolean.TRUE);
            break;
         case 7:
            this.flagState.setValue(Boolean.TRUE);
            break;
         case 8: {
            Z_2 state = this.flagState;
            // Kind 8 toggles: it writes the negation of ImportScreens.isHighlighted for this same
            // state. If that call returns true the state becomes false, and the next call flips it
            // back.
            state.setValue(!ImportScreens.isHighlighted(state));
            break;
         }
         case 9:
            this.flagState.setValue(Boolean.FALSE);
            break;
         case 10:
            this.flagState.setValue(Boolean.FALSE);
            break;
         case 11:
            this.flagState.setValue(Boolean.FALSE);
            break;
         case 12:
            this.flagState.setValue(Boolean.TRUE);
            break;
         case 13:
            this.flagState.setValue(Boolean.TRUE);
            break;
         case 14:
            this.flagState.setValue(Boolean.TRUE);
            break;
         case 15:
            this.flagState.setValue(Boolean.FALSE);
            break;
         case 16:
            this.flagState.setValue(Boolean.FALSE);
            break;
         case 17:
            this.flagState.setValue(Boolean.FALSE);
            break;
         case 18:
            this.flagState.setValue(Boolean.FALSE);
            break;
         case 19:
            this.flagState.setValue(Boolean.FALSE);
            break;
         case 20:
            this.flagState.setValue(Boolean.FALSE);
            break;
         case 21:
            this.flagState.setValue(Boolean.FALSE);
            break;
         case 22:
            this.flagState.setValue(Boolean.FALSE);
            break;
         case 23:
            this.flagState.setValue(Boolean.FALSE);
            break;
         case 24:
            this.flagState.setValue(Boolean.TRUE);
            break;
         case 25:
            this.flagState.setValue(Boolean.TRUE);
            break;
         case 26:
            this.flagState.setValue(Boolean.TRUE);
            break;
         case 27:
            this.flagState.setValue(Boolean.FALSE);
            break;
         case 28:
            this.flagState.setValue(Boolean.FALSE);
            break;
         default:
            this.flagState.setValue(Boolean.TRUE);
            break;
      }

      return Unit.INSTANCE;
   }
}
