/*
 * Gathers the handlers of several review, account and scanning screens into one class: the chosen
 * constructor fixes kind and fills the nine capture slots, and g(p) switches on kind, casts the
 * slots back and acts on p. Kinds 0, 1, 2 and 6 update shared screen state and navigate or defer
 * to an access check. Kinds 3, 4 and 5 set a loading message and pass a job object, given the same
 * state holders, to BuildersKt.launch. The default kind sets up a shared provider future and attaches
 * CaptureTask (mode 0, the camera binding) to it. Slot meanings differ per kind, so each slot must be read with the cast
 * its constructor implies.
 */
package app.review;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import app.account.CapabilityGate;
import app.account.AccountApiClient;
import app.account.EntitlementStore;
import app.account.StepAction;
import app.account.SubscriptionPlan;
import app.manifest.AmcSubject;
import app.exam.SessionStore;
import app.exam.ExamSession;
import app.exam.CorrectedCopy;
import amc.reader.StudentIdentityResult;
import amc.reader.CaptureAnalysis;
import amc.reader.PageCorrectionResult;

public final class CheckoutActionLambda implements x3.c_2 {
   /**
    * Selects the branch of g; every value other than 0 to 6 falls to the default branch, which the
    * Executor-taking constructor reaches by setting 7.
    */
   public final int kind;
   /**
    * The slots hold different objects per kind: capture5, for example, is a CapabilityGate for
    * kind 0, a variant state for kind 1, a SessionStore for kind 2, an AccountService for
    * kinds 3 to 5, a requireAccess function for kind 6 and an Executor for the default kind.
    */
   public final Object capture0;
   public final I0.Z_2 capture1;
   public final Object capture2;
   public final Object capture3;
   public final Object capture4;
   public final Object capture5;
   public final Object capture6;
   public final Object capture7;
   public final Object capture8;

   /**
    * Builds the kind 4 plan-checkout handler, with context in capture6, store in capture7 and
    * checkoutState in capture8.
    */
   public CheckoutActionLambda(kotlinx.coroutines.CoroutineScope scope, I0.Z_2 loadingState, I0.Z_2 messageState, I0.Z_2 errorState, I0.Z_2 flagState, AccountApiClient accountService, Context context, EntitlementStore store, I0.Z_2 checkoutState) {
      this.kind = 4;
      this.capture0 = scope;
      this.capture1 = loadingState;
      this.capture2 = messageState;
      this.capture3 = errorState;
      this.capture4 = flagState;
      this.capture5 = accountService;
      this.capture6 = context;
      this.capture7 = store;
      this.capture8 = checkoutState;
   }

   /**
    * Used for kinds 3 and 5, whose branches read the two Object slots differently: kind 3 expects
    * an AccountStore in capture7 and an AtomicLong in capture8, kind 5 a team state in capture7
    * and an AccountStore in capture8; resultState goes to capture6 either way.
    */
   public CheckoutActionLambda(kotlinx.coroutines.CoroutineScope scope, I0.Z_2 loadingState, I0.Z_2 messageState, I0.Z_2 errorState, I0.Z_2 flagState, AccountApiClient accountService, Object storeOrTeamState, Object guardOrStore, I0.Z_2 resultState, int kind) {
      this.kind = kind;
      this.capture0 = scope;
      this.capture1 = loadingState;
      this.capture2 = messageState;
      this.capture3 = errorState;
      this.capture4 = flagState;
      this.capture5 = accountService;
      this.capture7 = storeOrTeamState;
      this.capture8 = guardOrStore;
      this.capture6 = resultState;
   }

   /**
    * Kind 0 roster-import handler; the navigate and import-started callbacks go to capture7 and
    * capture8.
    */
   public CheckoutActionLambda(CapabilityGate accessManager, x3.c_2 navigate, x3.a_2 onImportStarted, kotlinx.coroutines.CoroutineScope scope, I0.Z_2 importedState, I0.Z_2 pagesState, I0.Z_2 projectState, I0.Z_2 titleState, Context context) {
      this.kind = 0;
      this.capture5 = accessManager;
      this.capture7 = navigate;
      this.capture8 = onImportStarted;
      this.capture0 = scope;
      this.capture1 = importedState;
      this.capture2 = pagesState;
      this.capture3 = projectState;
      this.capture4 = titleState;
      this.capture6 = context;
   }

   /**
    * Sets kind 7, which no case label names, so g runs the default branch for it.
    */
   public CheckoutActionLambda(Context context, Executor executor, androidx.lifecycle.LifecycleOwner lifecycleOwner, F.c0_2 primaryUseCase, F.P_2 secondaryUseCase, x3.c_2 callback, c0.k_2 config, I0.Z_2 state, x3.c_2 otherCallback) {
      this.kind = 7;
      this.capture6 = context;
      this.capture5 = executor;
      this.capture8 = lifecycleOwner;
      this.capture0 = primaryUseCase;
      this.capture2 = secondaryUseCase;
      this.capture7 = callback;
      this.capture3 = config;
      this.capture1 = state;
      this.capture4 = otherCallback;
   }

   /**
    * Kind 2 session-deletion handler; deleteCount is an I0.f0_2 rather than an I0.Z_2 and is read
    * and written through g and h.
    */
   public CheckoutActionLambda(SessionStore repository, x3.a_2 onDeleted, I0.Z_2 refreshState, I0.Z_2 selectedState, I0.Z_2 deletedIdState, I0.f0_2 deleteCount, I0.Z_2 resultsState, I0.Z_2 openedState, I0.Z_2 detailState) {
      this.kind = 2;
      this.capture5 = repository;
      this.capture8 = onDeleted;
      this.capture1 = refreshState;
      this.capture2 = selectedState;
      this.capture3 = deletedIdState;
      this.capture7 = deleteCount;
      this.capture4 = resultsState;
      this.capture0 = openedState;
      this.capture6 = detailState;
   }

   /**
    * Kind 1 keeps the variant state in capture5; the kind 6 constructor below puts requireAccess
    * there instead and takes no variant state.
    */
   public CheckoutActionLambda(x3.c_2 navigate, I0.Z_2 pagesByIndexState, I0.Z_2 selectedIndexState, I0.Z_2 currentPageState, I0.Z_2 titleState, I0.Z_2 variantState, I0.Z_2 pagesByStudentState, I0.Z_2 projectState, I0.Z_2 resultState) {
      this.kind = 1;
      this.capture7 = navigate;
      this.capture1 = pagesByIndexState;
      this.capture2 = selectedIndexState;
      this.capture3 = currentPageState;
      this.capture4 = titleState;
      this.capture5 = variantState;
      this.capture8 = pagesByStudentState;
      this.capture0 = projectState;
      this.capture6 = resultState;
   }

   public CheckoutActionLambda(x3.e_2 requireAccess, x3.c_2 navigate, I0.Z_2 pagesByIndexState, I0.Z_2 selectedIndexState, I0.Z_2 currentPageState, I0.Z_2 titleState, I0.Z_2 pagesByStudentState, I0.Z_2 projectState, I0.Z_2 resultState) {
      this.kind = 6;
      this.capture5 = requireAccess;
      this.capture7 = navigate;
      this.capture1 = pagesByIndexState;
      this.capture2 = selectedIndexState;
      this.capture3 = currentPageState;
      this.capture4 = titleState;
      this.capture8 = pagesByStudentState;
      this.capture0 = projectState;
      this.capture6 = resultState;
   }

   @Override
   public final Object g(Object p) {
      switch(this.kind) {
      case 0:
         {
            CapabilityGate accessManager = (CapabilityGate)this.capture5;
            x3.c_2 navigate = (x3.c_2)this.capture7;
            x3.a_2 onImportStarted = (x3.a_2)this.capture8;
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.capture0;
            I0.Z_2 importedState = this.capture1;
            I0.Z_2 pagesState = (I0.Z_2)this.capture2;
            I0.S0_2 projectState = (I0.Z_2)this.capture3;
            I0.Z_2 titleState = (I0.Z_2)this.capture4;
            Context context = (Context)this.capture6;
            List importedStudents = (List)p;
            // Without MANAGE_ROSTER access nothing is imported: navigation goes to SUBSCRIPTION
            // and importedState keeps its value.
            if(!accessManager.isAllowed(StepAction.MANAGE_ROSTER)) {
               navigate.g(AppScreen.SUBSCRIPTION);
            } else {
               importedState.setValue(importedStudents);
               // Pages, project and title are read before onImportStarted.b() runs, so
               // RosterImportCoroutine receives those values even if the callback changes the
               // states; it also gets titleState and pagesState to write back to.
               List pages = (List)pagesState.getValue();
               AmcSubject project = (AmcSubject)projectState.getValue();
               String title = (String)titleState.getValue();
               onImportStarted.b();
               // Passes the IO dispatcher and a trailing 2, where kinds 3 to 5 pass null and 3.
               kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RosterImportCoroutine(title, pages, context, importedStudents, project, titleState, pagesState, null));
            }
            return kotlin.Unit.INSTANCE;
         }
      case 1:
         {
            int pairIndex = 0;
            x3.c_2 navigate = (x3.c_2)this.capture7;
            I0.S0_2 pagesByIndexState = this.capture1;
            I0.Z_2 selectedIndexState = (I0.Z_2)this.capture2;
            I0.Z_2 currentPageState = (I0.Z_2)this.capture3;
            I0.Z_2 titleState = (I0.Z_2)this.capture4;
            I0.Z_2 variantState = (I0.Z_2)this.capture5;
            I0.Z_2 pagesByStudentState = (I0.Z_2)this.capture8;
            I0.S0_2 projectState = (I0.Z_2)this.capture0;
            I0.Z_2 resultState = (I0.Z_2)this.capture6;
            Integer selected = (Integer)p;
            int selectedIndex = selected;
            Map emptyMap = kotlin.collections.MapsKt.emptyMap();
            // Takes the page group at the selected index of the list in pagesByIndexState; a null
            // result falls back to the empty list so the emptiness check below covers it.
            List pages = (List)kotlin.collections.CollectionsKt.getOrNull((List)pagesByIndexState.getValue(), selectedIndex);
            if(pages == null) {
               pages = kotlin.collections.CollectionsKt.emptyList();
            }
            // An empty group changes no state and does not navigate; only a non-empty one updates
            // the selection and reaches navigate.g(AppScreen.RESULT).
            if(!pages.isEmpty()) {
               selectedIndexState.setValue(selected);
               currentPageState.setValue((CaptureAnalysis)kotlin.collections.CollectionsKt.last(pages));
               // First header title found among the selected pages
               Iterator iterator = pages.iterator();
               String title;
               // Skips pages with no header or a null title and stops at the first title found;
               // title ends null when none has one. Example: titles null, "Math", "Physics" give
               // "Math".
               do {
                  if(!iterator.hasNext()) {
                     title = null;
                     break;
                  }
                  StudentIdentityResult header = ((CaptureAnalysis)iterator.next()).identityResult;
                  if(header != null) {
                     title = header.code;
                  } else {
                     title = null;
                  }
               } while(title == null);
               titleState.setValue(title);
               ArrayList matchedPages = new ArrayList<>();
               Iterator pageIterator = pages.iterator();
               while(pageIterator.hasNext()) {
                  Object element;
                  Object candidate = element = pageIterator.next();
                  CaptureAnalysis page = (CaptureAnalysis)element;
                  // A page counts only when its status is complete and it has both a student and a
                  // layout variant.
                  if(page.pageDetection.geometryAccepted && page.correctionResult != null && page.codeResult.exemplarNumber != null) {
                     matchedPages.add(candidate);
                  }
               }
               CaptureAnalysis firstMatched = (CaptureAnalysis)kotlin.collections.CollectionsKt.firstOrNull(matchedPages);
               Integer variant;
               if(firstMatched != null) {
                  variant = firstMatched.codeResult.exemplarNumber;
               } else {
                  variant = null;
               }
               // With no matched page there is no variant, so variantState, pagesByStudentState
               // and resultState keep their earlier values, yet the method still navigates to
               // RESULT below.
               if(variant != null) {
                  variantState.setValue(variant);
                  ArrayList sameVariant = new ArrayList<>();
                  int matchedCount = matchedPages.size();
                  int position = 0;
                  // Keeps the matched pages whose variant equals the chosen one. Example: matched
                  // variants 2, 2, 3 with chosen variant 2 keep the first two pages.
                  while(position < matchedCount) {
                     Object element = matchedPages.get(position);
                     position++;
                     Integer pageVariant = ((CaptureAnalysis)element).codeResult.exemplarNumber;
                     int variantValue = variant;
                     if(pageVariant == null || pageVariant.intValue() != variantValue) {
                        continue;
                     }
                     sameVariant.add(element);
                  }
                  ArrayList studentPairs = new ArrayList<>();
                  int pairCount = sameVariant.size();
                  // Builds one (page number, page) pair per kept page; the null check drops
                  // nothing here, since every matched page already has a correction.
                  while(pairIndex < pairCount) {
                     Object element = sameVariant.get(pairIndex);
                     pairIndex++;
                     CaptureAnalysis page = (CaptureAnalysis)element;
                     PageCorrectionResult student = page.correctionResult;
                     kotlin.Pair pair;
                     if(student != null) {
                        Integer number = student.page;
                        pair = new kotlin.Pair(number, page);
                     } else {
                        pair = null;
                     }
                     if(pair != null) {
                        studentPairs.add(pair);
                     }
                  }
                  pagesByStudentState.setValue(k3.z_2.b0(studentPairs));
                  AmcSubject project = (AmcSubject)projectState.getValue();
                  // Results are computed only when a project is loaded; without one resultState
                  // keeps its previous value.
                  if(project != null) {
                     int variantValue = variant;
                     // Students come from the values of the map just stored in
                     // pagesByStudentState, not from sameVariant directly.
                     Iterable studentPages = (Iterable)((Map)pagesByStudentState.getValue()).values();
                     ArrayList students = new ArrayList<>();
                     for(CaptureAnalysis page : (Iterable<CaptureAnalysis>)studentPages) {
                        PageCorrectionResult student = page.correctionResult;
                        if(student != null) {
                           students.add(student);
                        }
                     }
                     Map keys = (Map)project.answerKey.get(variant);
                     // A variant missing from answerKey or questions gets emptyMap
                     // instead of null, so mergeResults always receives two non-null maps.
                     Map variantKeys = keys == null ? emptyMap : keys;
                     Map scales = (Map)project.questions.get(variant);
                     resultState.setValue(app.interop.QuizScoringKt.mergeResults(variantValue, students, variantKeys, scales != null ? scales : emptyMap));
                  }
               }
               navigate.g(AppScreen.RESULT);
            }
            return kotlin.Unit.INSTANCE;
         }
      case 2:
         {
            SessionStore repository = (SessionStore)this.capture5;
            x3.a_2 onDeleted = (x3.a_2)this.capture8;
            I0.Z_2 refreshState = this.capture1;
            I0.Z_2 selectedState = (I0.Z_2)this.capture2;
            I0.Z_2 deletedIdState = (I0.Z_2)this.capture3;
            I0.f0_2 deleteCount = (I0.f0_2)this.capture7;
            I0.Z_2 resultsState = (I0.Z_2)this.capture4;
            I0.Z_2 openedState = (I0.Z_2)this.capture0;
            I0.Z_2 detailState = (I0.Z_2)this.capture6;
            ExamSession session = (ExamSession)p;
            String id = session.id;
            // State changes only when repository.delete returns true; on false nothing is reset
            // and onDeleted is not called.
            if(repository.delete(id)) {
               AmcScreensKt.setNeedsRefresh(refreshState, true);
               selectedState.setValue(null);
               deletedIdState.setValue(id);
               // Increments the counter by one through g and h, e.g. 4 becomes 5.
               deleteCount.h(deleteCount.g() + 1);
               resultsState.setValue(kotlin.collections.MapsKt.emptyMap());
               openedState.setValue(null);
               detailState.setValue(null);
               // onDeleted runs last, after the refresh flag is set and the selection, results,
               // opened and detail states are cleared.
               onDeleted.b();
            }
            return kotlin.Unit.INSTANCE;
         }
      case 3:
         {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.capture0;
            I0.Z_2 loadingState = this.capture1;
            I0.Z_2 messageState = (I0.Z_2)this.capture2;
            I0.Z_2 errorState = (I0.Z_2)this.capture3;
            I0.Z_2 flagState = (I0.Z_2)this.capture4;
            AccountApiClient accountService = (AccountApiClient)this.capture5;
            EntitlementStore store = (EntitlementStore)this.capture7;
            AtomicLong confirmationGuard = (AtomicLong)this.capture8;
            I0.Z_2 resultState = (I0.Z_2)this.capture6;
            String email = (String)p;
            // Loading flag, progress message, cleared error and false flag are set before the job
            // is created; EmailConfirmationJob gets the same holders plus confirmationGuard to
            // update.
            AmcScreensKt.setLoading(loadingState, true);
            messageState.setValue("V\u00e9rification du compte\u2026");
            errorState.setValue(null);
            AmcScreensKt.setFlagState2(flagState, false);
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmailConfirmationJob(accountService, store, confirmationGuard, email, resultState, errorState, messageState, flagState, loadingState, null));
            return kotlin.Unit.INSTANCE;
         }
      case 4:
         {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.capture0;
            I0.Z_2 loadingState = this.capture1;
            I0.Z_2 messageState = (I0.Z_2)this.capture2;
            I0.Z_2 errorState = (I0.Z_2)this.capture3;
            I0.Z_2 flagState = (I0.Z_2)this.capture4;
            AccountApiClient accountService = (AccountApiClient)this.capture5;
            Context context = (Context)this.capture6;
            EntitlementStore store = (EntitlementStore)this.capture7;
            I0.Z_2 checkoutState = (I0.Z_2)this.capture8;
            SubscriptionPlan selectedPlan = (SubscriptionPlan)p;
            // Same preparation as kind 3 with a payment message; PaymentLauncher receives the
            // chosen plan and context along with the store and checkoutState.
            AmcScreensKt.setLoading(loadingState, true);
            messageState.setValue("Pr\u00e9paration du paiement\u2026");
            errorState.setValue(null);
            AmcScreensKt.setFlagState2(flagState, false);
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentLauncher(accountService, selectedPlan, context, errorState, flagState, store, checkoutState, loadingState, messageState, null));
            return kotlin.Unit.INSTANCE;
         }
      case 5:
         {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.capture0;
            I0.Z_2 loadingState = this.capture1;
            I0.Z_2 messageState = (I0.Z_2)this.capture2;
            I0.Z_2 errorState = (I0.Z_2)this.capture3;
            I0.Z_2 flagState = (I0.Z_2)this.capture4;
            AccountApiClient accountService = (AccountApiClient)this.capture5;
            I0.Z_2 teamState = (I0.Z_2)this.capture7;
            EntitlementStore store = (EntitlementStore)this.capture8;
            I0.Z_2 resultState = (I0.Z_2)this.capture6;
            String code = (String)p;
            // Same preparation again; JoinTeam gets the entered code and the team state from
            // capture7, while capture8 holds the store for this kind.
            AmcScreensKt.setLoading(loadingState, true);
            messageState.setValue("Activation de l\u2019acc\u00e8s \u00e9quipe\u2026");
            errorState.setValue(null);
            AmcScreensKt.setFlagState2(flagState, false);
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new JoinTeam(accountService, code, teamState, errorState, flagState, store, resultState, loadingState, messageState, null));
            return kotlin.Unit.INSTANCE;
         }
      case 6:
         {
            x3.e_2 requireAccess = (x3.e_2)this.capture5;
            x3.c_2 navigate = (x3.c_2)this.capture7;
            I0.Z_2 pagesByIndexState = this.capture1;
            I0.Z_2 selectedIndexState = (I0.Z_2)this.capture2;
            I0.Z_2 currentPageState = (I0.Z_2)this.capture3;
            I0.Z_2 titleState = (I0.Z_2)this.capture4;
            I0.Z_2 pagesByStudentState = (I0.Z_2)this.capture8;
            I0.Z_2 projectState = (I0.Z_2)this.capture0;
            I0.Z_2 resultState = (I0.Z_2)this.capture6;
            CorrectedCopy savedCopy = (CorrectedCopy)p;
            // Nothing changes directly here: a StateResetAction built from the saved copy and the kind
            // 1 states, minus the variant state, is handed to requireAccess with
            // StepAction.MODIFY_COPY.
            requireAccess.e(StepAction.MODIFY_COPY, new StateResetAction(savedCopy, navigate, pagesByIndexState, selectedIndexState, currentPageState, titleState, pagesByStudentState, projectState, resultState));
            return kotlin.Unit.INSTANCE;
         }
      default:
         {
            Context context = (Context)this.capture6;
            Executor executor = (Executor)this.capture5;
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner)this.capture8;
            F.c0_2 primaryUseCase = (F.c0_2)this.capture0;
            F.P_2 secondaryUseCase = (F.P_2)this.capture2;
            x3.c_2 callback = (x3.c_2)this.capture7;
            c0.k_2 config = (c0.k_2)this.capture3;
            I0.Z_2 state = this.capture1;
            x3.c_2 otherCallback = (x3.c_2)this.capture4;
            // For this kind p is an I0.F_2, which is forwarded unchanged to the CaptureTask.
            I0.F_2 effectScope = (I0.F_2)p;
            b0.h_2 providerHolder = b0.h_2.b;
            b0.d_2 provider = b0.h_2.b.a;
            f3.a_2 providerFuture;
            // Reuses the pending provider initialisation or starts a new one for this device
            synchronized(provider.b) {
               Object lock = O.f_2.a;
               // Below SDK 34 every context shares key 0; from 34 on the key comes from
               // K.g_2.b(context).
               int deviceId = Build.VERSION.SDK_INT >= 34 ? K.g_2.b(context) : 0;
               LinkedHashMap registry = b0.e_2.a;
               b0.g_2 entry;
               synchronized(registry) {
                  Integer key = deviceId;
                  Object existing = registry.get(key);
                  // An entry is created and registered only for a key not seen before, so calls
                  // with the same key share one b0.g_2.
                  if(existing == null) {
                     b0.g_2 created = new b0.g_2();
                     registry.put(key, created);
                     existing = created;
                  }
                  entry = (b0.g_2)existing;
               }
               // The entry is assigned to provider.f on every call, even when provider.c already
               // exists.
               provider.f = entry;
               providerFuture = (Q.d_2)provider.c;
               // Only a call that finds provider.c null builds the chain; it stores setupChain
               // there, so later calls reuse provider.c itself while this call continues with
               // Q.g_2.d(setupChain).
               if(providerFuture == null) {
                  F.z_2 cameraX = new F.z_2(context, null);
                  // The chain starts from provider.d, then runs the cameraX step and the
                  // ProviderLambda setup, each on an executor taken from l1.c_2.h().
                  Q.d_2 initChain = Q.d_2.b((f3.a_2)provider.d);
                  B.n_2 initStep = new B.n_2(9, cameraX);
                  F.x_2 initFunction = new F.x_2(12, initStep);
                  P.a_2 initExecutor = l1.c_2.h();
                  Q.b_2 initialized = Q.g_2.f(initChain, initFunction, initExecutor);
                  ProviderLambda setup = new ProviderLambda(provider, cameraX, context, 4);
                  F.x_2 setupFunction = new F.x_2(13, setup);
                  P.a_2 setupExecutor = l1.c_2.h();
                  Q.d_2 setupChain = Q.g_2.f(initialized, new A.b_2(24, setupFunction), setupExecutor);
                  provider.c = setupChain;
                  T2.a_2 completion = new T2.a_2(8, provider);
                  P.a_2 completionExecutor = l1.c_2.h();
                  // A Q.f_2 wrapping setupChain and the T2.a_2 built from provider is attached to
                  // setupChain on another l1.c_2.h() executor.
                  setupChain.a(new Q.f_2(0, setupChain, completion), completionExecutor);
                  providerFuture = Q.g_2.d(setupChain);
               }
            }
            B.e_2 mapper = new B.e_2(14);
            A0.r_2 mapFunction = new A0.r_2(12, mapper);
            P.a_2 mapExecutor = l1.c_2.h();
            // The provider future is chained once more through the B.e_2 mapper before the
            // listener is attached.
            Q.b_2 readyFuture = Q.g_2.f(providerFuture, new A.b_2(24, mapFunction), mapExecutor);
            // The CaptureTask runs on the captured executor rather than on l1.c_2.h(), and
            // receives the effect scope, readyFuture, the lifecycle owner, both use cases, both
            // callbacks, config and state.
            readyFuture.a(new amc.reader.CaptureTask(effectScope, readyFuture, lifecycleOwner, primaryUseCase, secondaryUseCase, callback, config, state, otherCallback), executor);
            return new DisposeAction(2, readyFuture, state);
         }
      }
   }
}
