/*
 * Wraps the repository's paging source in a Pager of pages of three; the lambda builds a fresh
 * source for every refresh.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.repository.CustomPageRepository

class CustomPageViewModel(repository: CustomPageRepository) : ViewModel() {
    val pagesFlow = Pager(PagingConfig(pageSize = 3)) { repository.pages() }.flow
}
