// Stand-in for Play services' RemoteCall: accept(client, completion) sends a request over the connected client and finishes completion when the service answers.
package remote

interface RemoteCall {
    fun accept(client: Any?, completion: Any?)
}
