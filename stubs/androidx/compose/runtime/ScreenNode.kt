// Part of the Compose stand-in: the node that UI functions record instead of drawing.
package androidx.compose.runtime

/**
 * One node of the screen tree that a composition records (see [Composer.emitNode]).
 *
 * [kind] names what it is ("text", "button", "column", "text_field", "switch", "image", ...,
 * chosen by the UI stand-ins); [props] holds its properties, the common ones under the keys of
 * the companion ([TEXT], [CONTENT_DESCRIPTION], [TEST_TAG], [ON_CLICK], [ON_VALUE_CHANGE],
 * [ON_CHECKED_CHANGE], [VALUE], [CHECKED], [ENABLED], [URL]) with typed accessors below.
 * Callbacks are kotlin function objects: onClick a Function0, onValueChange a Function1 taking
 * the new text as a String, onCheckedChange a Function1 taking a Boolean.
 *
 * Open, so a UI stand-in's node factory may return a subclass (lowered code's createNode).
 */
open class ScreenNode(var kind: String, props: Map<String, Any?> = emptyMap()) {
    val props: MutableMap<String, Any?> = LinkedHashMap(props)
    val children: MutableList<ScreenNode> = ArrayList()
    var parent: ScreenNode? = null
        internal set

    var text: String?
        get() = props[TEXT]?.toString()
        set(value) { props[TEXT] = value }
    var contentDescription: String?
        get() = props[CONTENT_DESCRIPTION]?.toString()
        set(value) { props[CONTENT_DESCRIPTION] = value }
    var testTag: String?
        get() = props[TEST_TAG]?.toString()
        set(value) { props[TEST_TAG] = value }
    var value: Any?
        get() = props[VALUE]
        set(value) { props[VALUE] = value }
    var url: String?
        get() = props[URL]?.toString()
        set(value) { props[URL] = value }
    var checked: Boolean?
        get() = props[CHECKED] as Boolean?
        set(value) { props[CHECKED] = value }
    var enabled: Boolean
        get() = props[ENABLED] != false
        set(value) { props[ENABLED] = value }
    var onClick: Any?
        get() = props[ON_CLICK]
        set(value) { props[ON_CLICK] = value }
    var onValueChange: Any?
        get() = props[ON_VALUE_CHANGE]
        set(value) { props[ON_VALUE_CHANGE] = value }
    var onCheckedChange: Any?
        get() = props[ON_CHECKED_CHANGE]
        set(value) { props[ON_CHECKED_CHANGE] = value }

    /** This node and its subtree, depth first. */
    fun descendants(): Sequence<ScreenNode> = sequence {
        yield(this@ScreenNode)
        for (child in children.toList()) yieldAll(child.descendants())
    }

    fun findAll(predicate: (ScreenNode) -> Boolean): List<ScreenNode> = descendants().filter(predicate).toList()
    fun find(predicate: (ScreenNode) -> Boolean): ScreenNode? = descendants().firstOrNull(predicate)

    fun findByText(text: String, substring: Boolean = false): ScreenNode? = find { matches(it.text, text, substring) }
    fun findAllByText(text: String, substring: Boolean = false): List<ScreenNode> = findAll { matches(it.text, text, substring) }
    fun findByContentDescription(description: String, substring: Boolean = false): ScreenNode? =
        find { matches(it.contentDescription, description, substring) }
    fun findByTestTag(tag: String, substring: Boolean = false): ScreenNode? = find { matches(it.testTag, tag, substring) }

    /**
     * The node a user means by [query]: text, then content description, then test tag, each
     * matched exactly first and then as a substring; failing those, an icon by its name (an
     * unlabelled arrow or "+" is known by what it shows).
     */
    fun findByLabel(query: String): ScreenNode? = labelled(query).firstOrNull()

    /** The first node that [findByLabel] would take and that [click] can tap; failing that, the one it takes. */
    fun findTappableByLabel(query: String): ScreenNode? =
        labelled(query).firstOrNull { (it.selfOrAncestorWith(ON_CLICK) ?: it.selfOrAncestorWith(ON_CHECKED_CHANGE)) != null } ?: findByLabel(query)

    /** Every node [query] names, in [findByLabel]'s order. */
    private fun labelled(query: String): Sequence<ScreenNode> =
        sequenceOf(false, true).flatMap { substring ->
            descendants().filter { node -> listOf(node.text, node.contentDescription, node.testTag).any { matches(it, query, substring) } }
        } + sequenceOf(false, true).flatMap { substring ->
            descendants().filter { node -> node.kind == "icon" && matches(node.props[ICON_NAME]?.toString(), query, substring) }
        }

    /** This node or its nearest ancestor that has [key] set. */
    fun selfOrAncestorWith(key: String): ScreenNode? = generateSequence(this) { it.parent }.firstOrNull { it.props[key] != null }

    /** Invokes the onClick of this node or of its nearest clickable ancestor; a switch or checkbox with none is toggled. */
    fun click() {
        val target = selfOrAncestorWith(ON_CLICK)
            ?: if (selfOrAncestorWith(ON_CHECKED_CHANGE) != null) return toggle() else throw IllegalStateException("nothing clickable at ${line()}")
        check(target.enabled) { "disabled: ${target.line()}" }
        call(target.onClick)
    }

    /** Types [text] into this text field (or the one inside or around it): calls its onValueChange. */
    fun typeText(text: String) {
        val target = find { it.onValueChange != null } ?: selfOrAncestorWith(ON_VALUE_CHANGE)
            ?: throw IllegalStateException("no text field at ${line()}")
        check(target.enabled) { "disabled: ${target.line()}" }
        call(target.onValueChange, text)
    }

    /** Flips the checked state of this switch or checkbox (or clicks it when it has no onCheckedChange). */
    fun toggle() {
        val target = selfOrAncestorWith(ON_CHECKED_CHANGE) ?: find { it.onCheckedChange != null } ?: return click()
        check(target.enabled) { "disabled: ${target.line()}" }
        call(target.onCheckedChange, target.checked != true)
    }

    /** One line describing this node: kind, then its set properties. */
    fun line(): String = buildString {
        append(kind)
        text?.let { append(" \"").append(it).append('"') }
        for ((key, v) in props) {
            if (v == null || key == TEXT) continue
            when (key) {
                ON_CLICK -> append(" (clickable)")
                ON_VALUE_CHANGE -> append(" (editable)")
                ON_CHECKED_CHANGE -> {}
                CHECKED -> append(if (v == true) " [x]" else " [ ]")
                ENABLED -> if (v == false) append(" (disabled)")
                else -> if (v is String || v is Number || v is Boolean || v is Enum<*>) append(" ").append(key).append("=").append(quote(v))
                    else if (key == VALUE) append(" value=").append(quote(v))
            }
        }
    }

    /** The subtree as indented lines, two spaces a level: the screen as text. */
    fun dump(): String = buildString { dumpTo(this, 0) }

    private fun dumpTo(out: StringBuilder, depth: Int) {
        repeat(depth) { out.append("  ") }
        out.append(line()).append('\n')
        for (child in children) child.dumpTo(out, depth + 1)
    }

    override fun toString(): String = line()

    companion object {
        const val TEXT = "text"
        const val CONTENT_DESCRIPTION = "contentDescription"
        const val TEST_TAG = "testTag"
        const val ON_CLICK = "onClick"
        const val ON_VALUE_CHANGE = "onValueChange"
        const val ON_CHECKED_CHANGE = "onCheckedChange"
        const val VALUE = "value"
        const val CHECKED = "checked"
        const val ENABLED = "enabled"
        const val URL = "url"
        /** An icon's name (its ImageVector's). */
        const val ICON_NAME = "name"
        /** What closes a dialog, sheet or menu window (back, or a tap outside). */
        const val ON_DISMISS_REQUEST = "onDismissRequest"

        private fun matches(actual: String?, wanted: String, substring: Boolean) =
            actual != null && (if (substring) actual.contains(wanted) else actual == wanted)

        private fun quote(v: Any) = if (v is String) "\"$v\"" else v.toString()

        private fun call(fn: Any?, vararg args: Any?) {
            check(Composables.call(fn, *args) !== Composables.NO_MATCH) { "not a function of ${args.size} argument(s): $fn" }
        }
    }
}
