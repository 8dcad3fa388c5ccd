// kotlinx.coroutines' ChildHandle under its minified name: parent = the job the child is attached to.
package kotlinx.coroutines

class o_2(@JvmField val parent: Job)
