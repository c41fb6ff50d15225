package app.home2

import EdddE349dd6.BaseBindingFragment

import databinding.PasswordPageBinding

import app.file.AppContextHolder
import app.crash.EventTracker
import app.strings.StringDecoder

import android.content.ClipData
import android.content.ClipboardManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

class PasswordFragment : BaseBindingFragment<PasswordPageBinding>(), View.OnClickListener,
    PasswordAdapter.Listener {
    val viewModel by viewModels<PasswordViewModel>()
    val adapter by lazy<PasswordAdapter> { PasswordAdapter(requireContext()) }

    override fun copyPassword(pwd: String) {
        val cmb =
            requireActivity().getSystemService(StringDecoder.decode("", "")) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText(null, pwd))
        EventTracker.track("", "", AppContextHolder.TAG)
    }

    override fun savePassword(pwd: Password) {
        viewModel.removePassword(pwd)
        adapter.submit(viewModel.passwords, true)
        updateEmptyState()
        EventTracker.track("", "", AppContextHolder.TAG)
    }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }
    override fun setupViews() {
        binding.recyclerView.adapter = adapter
        loadEntries()
        updateEmptyState()
        bindClickListeners()
    }
    fun bindClickListeners() {
        binding.generateButton.setOnClickListener(this)
        binding.decrementButton.setOnClickListener(this)
        binding.incrementButton.setOnClickListener(this)
        binding.addButton.setOnClickListener(this)
        adapter.listener = this
    }

    fun loadEntries() {
        viewModel.loadPasswords()
        adapter.submit(viewModel.passwords, true)
    }

    // The count never goes above 20.
    fun incrementCount() {
        var count = binding.countEdit.text.toString().toIntOrNull() ?: 0
        if (count >= 20) return
        count++
        binding.countEdit.setText(count.toString())
    }

    // The count never goes below 1.
    fun decrementCount() {
        var count = binding.countEdit.text.toString().toIntOrNull() ?: return
        if (count <= 1) return
        count--
        binding.countEdit.setText(count.toString())
    }

    fun addEntry() {
        val name = binding.nameEdit.text.toString()
        val pwd: String = binding.passwordEdit.text.toString()
        if (TextUtils.isEmpty(name)) {
            EventTracker.track("", "", AppContextHolder.TAG)
            return
        }
        if (TextUtils.isEmpty(pwd)) {
            EventTracker.track("", "", AppContextHolder.TAG)
            return
        }
        val password = Password(name, pwd)
        if (viewModel.passwords.contains(password)) {
            EventTracker.track("", "", AppContextHolder.TAG)
            return
        }
        viewModel.addPassword(password)
        updateEmptyState()
        adapter.submit(viewModel.passwords, true)
        EventTracker.track("", "", AppContextHolder.TAG)
    }

    fun updateEmptyState() {
        if (viewModel.passwords.size <= 0) {
            binding.emptyView.visibility = View.VISIBLE
            binding.emptyText.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.emptyText.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PasswordPageBinding {
        return PasswordPageBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
        if (v == binding.generateButton) {
            val count = binding.countEdit.text.toString().toIntOrNull() ?: return
            binding.passwordEdit.setText(viewModel.generatePassword(count))
        } else if (v == binding.decrementButton) {
            decrementCount()
        } else if (v == binding.incrementButton) {
            incrementCount()
        } else if (v == binding.addButton) {
            addEntry()
        }
    }
}
