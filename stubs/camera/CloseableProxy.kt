// Stand-in name: camera.CloseableProxy is CameraX's ImageProxy, as the app's camera code names it.
package camera

typealias CloseableProxy = androidx.camera.core.ImageProxy
