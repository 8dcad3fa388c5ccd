// Stand-in for Tink's EngineFactory internals (minified U2): the provider policy h_2 (t = getInstance by algorithm) and the engine wrapper j_2 (b = getInstance from one provider).
package U2

import java.security.Provider

interface h_2 {
    fun t(algorithm: String): Any?
}

interface j_2 {
    fun b(algorithm: String, provider: Provider?): Any?
}
