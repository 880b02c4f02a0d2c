/*
 * Adds nothing to BaseComplimentsActivity; all behaviour comes from that base.
 */
package pl.lanvovio.dietandtraining.ui.compliments

import pl.lanvovio.dietandtraining.ui.compliments.q.BaseComplimentsActivity

class ComplimentsActivity : BaseComplimentsActivity()
