/*
 * Renders one catalog entry at a given index: a category header row, then an indented row for each
 * brand if the category is open, then the product rows of each open brand in sorted order. A
 * category or brand counts as open when searching is true or its id is in the matching Set<Int>
 * held by the two MutableState fields, so a search shows everything open. The callbacks handed
 * over with each header are built from that item and the same state object. Every product row gets
 * the current orders state and the view model.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.gms.internal.mlkit_vision_barcode.O5
import com.google.android.gms.internal.mlkit_vision_barcode.P5
import ru.lorlavel.app.data.model.HookahBrand
import ru.lorlavel.app.data.model.HookahCategory
import ru.lorlavel.app.data.model.HookahProduct
import ru.lorlavel.app.ui.auth.AuthCallback
import app.util2.MultiComparator
import util.UrlUtils

/**
 * Lazy list item of the hookah catalog: a category header with its expandable brands and their products.
 * (t, index, $composer, $changed)
 */
class HookahCategoryItemContent(
    private val items: ArrayList<Pair<HookahCategory, List<Pair<HookahBrand, List<HookahProduct>>>>>,
    private val searching: Boolean,
    private val expandedCategoriesDelegate: MutableState<Set<Int>>,
    private val expandedBrandsDelegate: MutableState<Set<Int>>,
    private val vm: HookahShelfViewModel2,
    private val stateDelegate: State<HookahOrdersState>,
) : Function4<androidx.compose.foundation.lazy.d_2, Int, Composer, Int, Unit> {
    /**
     * Needed for the casts of the callbacks to () -> Unit further down, since the value they come
     * from is not typed as a function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        t: androidx.compose.foundation.lazy.d_2,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        val composer = `$composer` as androidx.compose.runtime.s_2
        var dirty = `$changed`
        // When the bits under mask 6 of $changed are zero, dirty gets 4 if composer.g(t) returns
        // true and 2 otherwise.
        if ((`$changed` and 6) == 0) {
            dirty = (if (composer.g(t)) 4 else 2) or `$changed`
        }
        // The same rule for index on mask 48, adding 32 or 16.
        if ((`$changed` and 48) == 0) {
            dirty = dirty or (if (composer.e(index)) 32 else 16)
        }
        // The body is skipped only when dirty masked with 147 is exactly 146 (bits 2, 16 and 128
        // set, bit 1 clear) and composer.C() returns true; for example $changed 0 with both checks
        // false gives dirty 18, and 18 and 147 is 18, so the body runs.
        if ((dirty and 147) != 146 || !composer.C()) {
            // index must lie within items, or get throws IndexOutOfBoundsException.
            val entry = this@HookahCategoryItemContent.items[index]
            composer.W(1297203887)
            val category = entry.component1()
            val categoryBrands = entry.component2()
            // searching takes priority over the stored set, so during a search every category is
            // shown open whatever ids the set holds.
            val categoryExpanded = this@HookahCategoryItemContent.searching || category.id in this@HookahCategoryItemContent.expandedCategoriesDelegate.value
            val modifierExpanded = androidx.compose.ui.p_2.c
            val rowScope = androidx.compose.foundation.layout.o_2.g(6)
            val rowScope2 = androidx.compose.ui.b_2.Y
            val measurePolicy = androidx.compose.foundation.layout.F_2.a(rowScope, rowScope2, composer, 6)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materialized = androidx.compose.ui.a_2.c(composer, modifierExpanded)
            val factory = androidx.compose.ui.node.m_2.b
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.j0()
            }
            androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, measurePolicy)
            androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.m_2.g
            if (composer.O || composer.L() != compositeKeyHash) {
                UrlUtils.applyCompositeKeyHash(
                    compositeKeyHash,
                    composer,
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, materialized)
            val name = category.name
            composer.W(505169082)
            // A new callback is made when either check gives true or when the value from
            // composer.L() equals the marker empty; otherwise that value is used as it stands.
            val invalid = composer.g(this@HookahCategoryItemContent.expandedCategoriesDelegate) or composer.i(category)
            var onToggle = composer.L()
            val empty = androidx.compose.runtime.n_2.a
            if (invalid || onToggle == empty) {
                // The callback captures this category, the constant 4 and the expanded-categories
                // state.
                onToggle = AuthCallback(category, 4, this@HookahCategoryItemContent.expandedCategoriesDelegate)
                composer.g0(onToggle)
            }
            composer.q(false)
            O5.b(name, categoryExpanded, onToggle as () -> Unit, null, composer, 0, 8)
            composer.W(505176790)
            // A closed category shows only its header row and none of its brands.
            if (categoryExpanded) {
                for (brandEntry in categoryBrands) {
                    val brand1 = brandEntry.component1()
                    val products = brandEntry.component2()
                    // Brand ids share one set across all categories, so brands with the same id in
                    // different categories open and close together.
                    val brandExpanded = this@HookahCategoryItemContent.searching || brand1.id in this@HookahCategoryItemContent.expandedBrandsDelegate.value
                    val modifierExpanded2 = androidx.compose.foundation.layout.c_2.y(modifierExpanded, 16, 0.0f, 0.0f, 0.0f, 14)
                    val rowScope3 = androidx.compose.foundation.layout.o_2.g(4)
                    val measurePolicy2 = androidx.compose.foundation.layout.F_2.a(rowScope3, rowScope2, composer, 6)
                    val compositeKeyHash2 = composer.P
                    val localMap2 = composer.n()
                    val materialized2 = androidx.compose.ui.a_2.c(composer, modifierExpanded2)
                    val factory2 = androidx.compose.ui.node.m_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory2)
                    } else {
                        composer.j0()
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, measurePolicy2)
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, localMap2)
                    val setCompositeKeyHash2 = androidx.compose.ui.node.m_2.g
                    if (composer.O || composer.L() != compositeKeyHash2) {
                        UrlUtils.applyCompositeKeyHash(
                            compositeKeyHash2,
                            composer,
                            compositeKeyHash2,
                            setCompositeKeyHash2
                        )
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, materialized2)
                    val name2 = brand1.name
                    composer.W(121037135)
                    val invalid2 = composer.g(this@HookahCategoryItemContent.expandedBrandsDelegate) or composer.i(brand1)
                    var onToggle2 = composer.L()
                    if (invalid2 || onToggle2 == empty) {
                        // Built like the category callback, but with this brand, the constant 5
                        // and the expanded-brands state.
                        onToggle2 = AuthCallback(brand1, 5, this@HookahCategoryItemContent.expandedBrandsDelegate)
                        composer.g0(onToggle2)
                    }
                    composer.q(false)
                    O5.a(name2, brandExpanded, onToggle2 as () -> Unit, null, composer, 0, 8)
                    composer.W(121044188)
                    if (brandExpanded) {
                        // The products are sorted again on every run for each open brand.
                        // sortedWith returns a new list and leaves products unchanged, and because
                        // the sort is stable, equal products keep their input order.
                        val sortedProducts = products.sortedWith(MultiComparator(7, HookahSortComparator(0)))
                        for (product in sortedProducts) {
                            // stateDelegate.value is read once per product, inside the same pass,
                            // so all rows of this run see the current orders state.
                            P5.d(product, brand1, this@HookahCategoryItemContent.stateDelegate.value, this@HookahCategoryItemContent.vm, composer, 0)
                        }
                    }
                    composer.q(false)
                    composer.q(true)
                }
            }
            androidx.compose.foundation.E_2.r(composer, false, true, false)
        } else {
            // Taken only in the skip case of the check above, so none of the row code runs on this
            // pass.
            composer.P()
        }
    }

}
