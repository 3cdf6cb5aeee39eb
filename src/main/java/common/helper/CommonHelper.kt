package common.helper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.reflect.KClass

/**
 * Static helpers for Java callers. roundTo uses BigDecimal.valueOf, which takes the double's short
 * decimal text: 2.45 becomes "2.45" and rounds to 2.5, where the exact binary value 2.4499… would
 * give 2.4.
 */
object CommonHelper {
    /**
     * The view model of the given class for this owner, from Koin.
     */
    @JvmStatic
    fun <T : ViewModel> resolveViewModel(
        owner: ViewModelStoreOwner,
        clazz: KClass<T>,
        qualifier: Qualifier?,
        parameters: (() -> DefinitionParameters)?
    ): T = owner.getViewModel(clazz, qualifier, parameters)

    /**
     * Rounds half up to the given number of decimals: roundTo(2.45, 1) is 2.5.
     */
    @JvmStatic
    fun roundTo(value: Double, places: Int): Double =
        BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toDouble()
}
