package lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.runtime.m0_2
import androidx.compose.ui.Modifier
import ru.lorlavel.app.data.model.HookahShelfItem
import ru.lorlavel.app.ui.hookah.HookahItemContent

/**
 * A LazyColumn's content (kind 14: the hookah shelf): one card per shelf item, keyed by its id; a
 * tap opens the item ([opened] holds it).
 */
class ListCallback(private val items: List<*>, private val kind: Int, private val opened: m0_2) : c4.c_2 {
    override fun j(p1: Any?): Any {
        val scope = p1 as LazyListScope
        scope.items(items.size, key = { (items[it] as HookahShelfItem).id }) { index ->
            val item = items[index] as HookahShelfItem
            Card(Modifier.fillMaxWidth().clickable { opened.value = item }) { HookahItemContent(item, 0).Content() }
        }
        return Unit
    }
}
