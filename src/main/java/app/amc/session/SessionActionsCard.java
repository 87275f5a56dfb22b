/*
 * Draws the action list inside a session management card: rename, the student list, backups, and
 * close or reopen, with dividers between them. Two vector icons are built on first use and kept in
 * static fields, so later compositions reuse them. Each click handler is remembered in the
 * composer's slots and rebuilt only when its callback changes, which keeps the action objects
 * stable across recompositions. The lock action's icon, title and description all depend on
 * whether the session reports itself closed.
 */
package app.amc.session;

import app.exam.ExamSession;
import app.sync.DelegatingSupplier;

import F0.h0_2;
import F0.n2;

import I0.U_2;
import I0.Z_2;

import S2.E_2;

import b1.J_2;
import b1.p_2;

import h1.G_2;
import h1.u_2;

import java.util.ArrayList;

import p0.v_2;

/**
 * renameState is the shared state that the rename action writes to; the other callbacks come from
 * the caller and are only wrapped here.
 */
public final class SessionActionsCard implements x3.f_2 {
   public final ExamSession session;
   public final h0_2 typography;
   public final int studentCount;
   public final x3.a_2 onListStudents;
   public final int backupCount;
   public final x3.a_2 onBackups;
   public final x3.a_2 onToggleLock;
   public final Z_2 renameState;

   public SessionActionsCard(ExamSession session, h0_2 typography, int studentCount, x3.a_2 onListStudents, int backupCount, x3.a_2 onBackups, x3.a_2 onToggleLock, Z_2 renameState) {
      this.session = session;
      this.typography = typography;
      this.studentCount = studentCount;
      this.onListStudents = onListStudents;
      this.backupCount = backupCount;
      this.onBackups = onBackups;
      this.onToggleLock = onToggleLock;
      this.renameState = renameState;
   }

   @Override
   public final Object d(Object scope, Object composer, Object changed) {
      v_2 cardScope = (v_2)scope;
      I0.o_2 composerImpl = (I0.o_2)composer;
      int changedFlags = (Integer)changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
      // If the composer can skip this group given the changed flags, R is called and no action
      // rows are emitted.
      if (composerImpl.O(changedFlags & 1, (changedFlags & 0x11) != 16)) {
         // Lazily built and cached rename icon
         h1.f_2 renameIcon = E_2.g;
         // After the first build E_2.g is non-null, so the builder code below is skipped on every
         // later composition.
         if (renameIcon == null) {
            // Builds a 24 by 24 vector with a 24 by 24 viewport, assembled from three filled paths
            // that are added in order.
            h1.e_2 builder = new h1.e_2("Outlined.DriveFileRenameOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = G_2.a;
            long black;
            J_2 fill = new J_2(black = p_2.b);
            // The first path is given as an explicit node list ending with the close node
            // h1.j_2.c. The next two use the X2.m_2 path builder, whose b field is handed to the
            // icon builder.
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new h1.n_2(15.0F, 16.0F));
            nodes.add(new u_2(-4.0F, 4.0F));
            nodes.add(new u_2(10.0F, 0.0F));
            nodes.add(new u_2(0.0F, -4.0F));
            nodes.add(h1.j_2.c);
            h1.e_2.a(builder, nodes, fill);
            J_2 pencilFill = new J_2(black);
            X2.m_2 pencilPath = new X2.m_2(4);
            pencilPath.i(12.06F, 7.19F);
            pencilPath.g(3.0F, 16.25F);
            pencilPath.l(20.0F);
            pencilPath.f(3.75F);
            pencilPath.h(9.06F, -9.06F);
            pencilPath.g(12.06F, 7.19F);
            pencilPath.b();
            pencilPath.i(5.92F, 18.0F);
            pencilPath.e(5.0F);
            pencilPath.m(-0.92F);
            pencilPath.h(7.06F, -7.06F);
            pencilPath.h(0.92F, 0.92F);
            pencilPath.g(5.92F, 18.0F);
            pencilPath.b();
            h1.e_2.a(builder, pencilPath.b, pencilFill);
            J_2 tipFill = new J_2(black);
            X2.m_2 tipPath = new X2.m_2(4);
            tipPath.i(18.71F, 8.04F);
            tipPath.d(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
            tipPath.h(-2.34F, -2.34F);
            tipPath.c(16.17F, 4.09F, 15.92F, 4.0F, 15.66F, 4.0F);
            tipPath.d(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
            tipPath.h(-1.83F, 1.83F);
            tipPath.h(3.75F, 3.75F);
            tipPath.g(18.71F, 8.04F);
            tipPath.b();
            h1.e_2.a(builder, tipPath.b, tipFill);
            renameIcon = builder.b();
            E_2.g = renameIcon;
         }

         ExamSession session = this.session;
         String sessionName;
         if (session != null) {
            sessionName = session.name;
         } else {
            sessionName = null;
         }

         // A null session or a null name becomes an empty string, so showActionCard always
         // receives non-null text.
         String currentName = sessionName == null ? "" : sessionName;
         Object renameAction = composerImpl.L();
         U_2 empty = I0.k_2.a;
         // The rename handler has no changing inputs, so it is created only when the slot still
         // holds the empty marker I0.k_2.a, that is on the first composition, and is stored with
         // g0. FlagSetterAction kind 6 sets renameState to true.
         if (renameAction == empty) {
            renameAction = new FlagSetterAction(6, this.renameState);
            composerImpl.g0(renameAction);
         }

         SessionScreensKt.showActionCard(renameIcon, "Renommer la session", currentName, (x3.a_2)renameAction, composerImpl, 24624);
         h0_2 colors = this.typography;
         // A divider between action rows, coloured from colors.A_3; the same call repeats after
         // each of the next two rows.
         n2.f(null, 0.0F, colors.A_3, composerImpl, 0, 3);
         h1.f_2 studentsIcon = B.l_2.s();
         String studentsLabel = A.g_2.j(this.studentCount, " étudiant(s)");
         x3.a_2 onListStudents = this.onListStudents;
         boolean listChanged = composerImpl.g(onListStudents);
         Object listAction = composerImpl.L();
         // The remembered action is replaced when composerImpl.g(onListStudents) returns true or
         // the slot is still empty. Otherwise the DelegatingSupplier stored earlier is reused.
         if (listChanged || listAction == empty) {
            listAction = new DelegatingSupplier(3, onListStudents);
            composerImpl.g0(listAction);
         }

         SessionScreensKt.showActionCard(studentsIcon, "Liste des étudiants", studentsLabel, (x3.a_2)listAction, composerImpl, 48);
         n2.f(null, 0.0F, colors.A_3, composerImpl, 0, 3);
         h1.f_2 backupsIcon = A3.a_2.x();
         String backupsLabel = A.g_2.j(this.backupCount, " sauvegarde(s)");
         x3.a_2 onBackups = this.onBackups;
         boolean backupsChanged = composerImpl.g(onBackups);
         Object backupsAction = composerImpl.L();
         if (backupsChanged || backupsAction == empty) {
            backupsAction = new DelegatingSupplier(4, onBackups);
            composerImpl.g0(backupsAction);
         }

         SessionScreensKt.showActionCard(backupsIcon, "Sauvegardes", backupsLabel, (x3.a_2)backupsAction, composerImpl, 48);
         n2.f(null, 0.0F, colors.A_3, composerImpl, 0, 3);
         h1.f_2 lockIcon;
         // A closed session shows the open-lock icon, which is built once and cached in b3.f_2.c
         // like the rename icon. An open or null session uses the icon from a.a_2.q().
         if (session != null && session.isClosed()) {
            // Lazily built and cached open-lock icon
            lockIcon = b3.f_2.c;
            if (lockIcon == null) {
               h1.e_2 builder = new h1.e_2("Outlined.LockOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = G_2.a;
               J_2 fill = new J_2(p_2.b);
               X2.m_2 lockPath = new X2.m_2(4);
               lockPath.i(18.0F, 8.0F);
               lockPath.f(-1.0F);
               lockPath.g(17.0F, 6.0F);
               lockPath.d(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
               lockPath.j(7.0F, 3.24F, 7.0F, 6.0F);
               lockPath.f(2.0F);
               lockPath.d(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
               lockPath.k(3.0F, 1.34F, 3.0F, 3.0F);
               lockPath.m(2.0F);
               lockPath.g(6.0F, 8.0F);
               lockPath.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
               lockPath.m(10.0F);
               lockPath.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
               lockPath.f(12.0F);
               lockPath.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
               lockPath.g(20.0F, 10.0F);
               lockPath.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
               lockPath.b();
               lockPath.i(18.0F, 20.0F);
               lockPath.g(6.0F, 20.0F);
               lockPath.g(6.0F, 10.0F);
               lockPath.f(12.0F);
               lockPath.m(10.0F);
               lockPath.b();
               lockPath.i(12.0F, 17.0F);
               lockPath.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
               lockPath.k(-0.9F, -2.0F, -2.0F, -2.0F);
               lockPath.k(-2.0F, 0.9F, -2.0F, 2.0F);
               lockPath.k(0.9F, 2.0F, 2.0F, 2.0F);
               lockPath.b();
               h1.e_2.a(builder, lockPath.b, fill);
               lockIcon = builder.b();
               b3.f_2.c = lockIcon;
            }
         } else {
            lockIcon = a.a_2.q();
         }

         // Both texts test the same condition as the icon, so a null session gets the same result
         // as an open one: the title "Clôturer la session" with "Bloquer les nouveaux scans".
         String lockTitle = session != null && session.isClosed() ? "Rouvrir la session" : "Clôturer la session";
         String lockDescription = session != null && session.isClosed() ? "Autoriser de nouvelles corrections" : "Bloquer les nouveaux scans";
         x3.a_2 onToggleLock = this.onToggleLock;
         boolean toggleChanged = composerImpl.g(onToggleLock);
         Object toggleAction = composerImpl.L();
         // Rebuilt under the same rule as the other handlers and keyed only on onToggleLock. The
         // closed state is not part of the key, because the icon and labels are recomputed on
         // every composition.
         if (toggleChanged || toggleAction == empty) {
            toggleAction = new DelegatingSupplier(5, onToggleLock);
            composerImpl.g0(toggleAction);
         }

         SessionScreensKt.showActionCard(lockIcon, lockTitle, lockDescription, (x3.a_2)toggleAction, composerImpl, 0);
      } else {
         composerImpl.R();
      }

      return kotlin.Unit.INSTANCE;
   }
}
