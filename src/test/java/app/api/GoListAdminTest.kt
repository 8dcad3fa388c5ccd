/*
 * Checks that a product group posted through the venue's dynamic service comes back in the group
 * listing, with its product id resolved to the product's name.
 */
package app.api

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorlavel.app.data.model.GLGroup

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoListAdminTest {
    private val groups = "api/salaries/golists/groups"

    @Test
    fun createdProductGroupIsListed() = runBlocking {
        val backend = BackendServices()
        val admin = backend.signIn("+79000000001", "anna123", "lounge")
        // The body is a plain map serialized by the shared Gson; product id 5 is expected to come
        // back as the single named product asserted below.
        admin.postDynamicUrl(groups, mapOf("name" to "Десерты", "description" to "Сладкое", "productIds" to listOf(5)))

        // The reply is parsed with the same Gson; single fails if no group, or more than one,
        // carries the posted name.
        val listed = backend.gson.fromJson(admin.getDynamicUrl(groups), Array<GLGroup>::class.java).single { it.name == "Десерты" }
        assertEquals(listOf("Чизкейк"), listed.groupListItems!!.map { it.product!!.name })
    }
}
