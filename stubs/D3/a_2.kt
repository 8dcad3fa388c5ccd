// Stand-in name: D3.a_2 is ML Kit's Barcode under its minified name.
package D3

typealias a_2 = com.google.mlkit.vision.barcode.common.Barcode
