/*
 * Screens that differ only in the back kind they pass to Screen; none draws content, so each has
 * no view.
 */
package fragments

class ExitableFragment : Screen(3)

class MainFragment : Screen(5)

class DetailFragment : Screen(6)

class SearchFragment : Screen(7)

class ListFragment : Screen(10)

class BottomTabFragment : Screen(12)

class WebFragment : Screen(13)

class ProfileEditFragment : Screen(14)

class TransactionFragment : Screen(15)
