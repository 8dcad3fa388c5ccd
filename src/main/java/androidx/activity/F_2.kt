package androidx.activity

/**
 * R8 group of bound function references without arguments (`viewModel::load`,
 * `viewModel::sendMessage`, ...). Invoking it calls the member [name] of [owner] on the bound
 * receiver; [kind] is the group index R8 gave the reference.
 */
class F_2(
    arity: Int,
    receiver: Any?,
    private val owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.i_2(arity, receiver, owner, name, signature, flags), c4.a_2 {
    override fun a(): Any? {
        val member = owner.methods.first { it.name == name && it.parameterCount == 0 }
        return member.invoke(boundReceiver) ?: Unit
    }
}
