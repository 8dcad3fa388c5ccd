// Stand-in for Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint (renamed M3.a_2): the activity component reports its view-model keys.
package M3;

public interface a_2 {
}
