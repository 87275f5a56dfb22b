/* Stand-in for Compose (androidx.compose.runtime.State / MutableState and the runtime functions a .kt composable
   uses): every state is a standin.compose.StateObject; the functions work on the running stand-in composer. */
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import standin.compose.Composer
import standin.compose.StateObject

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = StateObject(value) as MutableState<T>

/**
 * T is not used and the list type is fixed, while Compose returns a SnapshotStateList<T>.
 */
@Suppress("UNCHECKED_CAST")
fun <T> mutableStateListOf(): S0.q_2 = S0.q_2()

/**
 * Gives a plain StateObject, while Compose returns a MutableIntState with an intValue property.
 */
fun mutableIntStateOf(value: Int): StateObject = StateObject(value)

@Suppress("UNCHECKED_CAST")
@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> = Composer.current().updatedState(newValue) as State<T>

@Composable
fun CompositionLocalProvider(vararg values: standin.compose.Local.Provided, content: @Composable () -> Unit) {
    Composer.current().provide(arrayOf(*values), content, null)
}

@Suppress("UNCHECKED_CAST")
@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T =
    Composer.current().remember(arrayOf(*keys), calculation) as T

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    Composer.current().launchedEffect(arrayOf(*keys), block)
}

/** The receiver of a DisposableEffect block. */
typealias DisposableEffectScope = standin.compose.Effects.DisposableScope

/** What a DisposableEffect block returns. */
typealias DisposableEffectResult = I0.E_2

@Suppress("UnusedReceiverParameter")
inline fun DisposableEffectScope.onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
    I0.E_2 { onDisposeEffect() }

@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    Composer.current().disposableEffect(arrayOf(*keys), effect)
}

@Composable
fun SideEffect(effect: () -> Unit) {
    Composer.current().sideEffect(effect)
}

@Composable
fun rememberCoroutineScope(): CoroutineScope = Composer.current().coroutineScope()
