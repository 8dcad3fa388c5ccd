// Stand-in for Hilt's ViewModelComponent interface (renamed M3.e_2), implemented by the app's ViewModelComponent.
package M3;

public interface e_2 {
}
