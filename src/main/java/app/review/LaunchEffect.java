/*
 * Starts one background load when invoked. Kind 0 hands an OffersRefresher to BuildersKt.launch, and any
 * other kind hands a LoadMembers. Each task gets the same repository and state holder to write its
 * result into. Both paths return kotlin.Unit.INSTANCE.
 */
package app.review;

import app.account.AccountApiClient;

public final class LaunchEffect implements x3.a_2 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final AccountApiClient repo;
    public final I0.Z_2 state;

    public LaunchEffect(kotlinx.coroutines.CoroutineScope scope, AccountApiClient repo, I0.Z_2 state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repo = repo;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                OffersRefresher refresher = new OffersRefresher(repo, state, null);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, refresher);
                break;
            default:
                LoadMembers loadMembers = new LoadMembers(repo, state, null);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, loadMembers);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
